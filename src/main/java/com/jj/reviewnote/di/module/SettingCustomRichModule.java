/*
 * Binds the custom-rich settings contract, exposing the constructor's view as the View and the
 * injected SettingCustomRichModel as the Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SettingCustomRichContract;
import com.jj.reviewnote.mvp.model.setting.SettingCustomRichModel;

import dagger.Provides;

@dagger.Module
public class SettingCustomRichModule {
    private SettingCustomRichContract.View view;

    /**
     * 构建SettingCustomRichModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SettingCustomRichModule(SettingCustomRichContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingCustomRichContract.View provideSettingCustomRichView() {
        return view;
    }


    /**
     * The model argument is returned unchanged, only typed as the contract interface; the activity
     * scope lets one component reuse it.
     */
    @ActivityScope
    @Provides
    SettingCustomRichContract.Model provideSettingCustomRichModel(SettingCustomRichModel model) {
        return model;
    }
}
