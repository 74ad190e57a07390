/*
 * Binds the become-creator settings contract. The View is the object handed to the constructor and
 * the Model is the injected SettingBecomeCreatorModel, both marked with the activity scope so one
 * component reuses a single result.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SettingBecomeCreatorContract;
import com.jj.reviewnote.mvp.model.setting.SettingBecomeCreatorModel;

import dagger.Provides;

@dagger.Module
public class SettingBecomeCreatorModule {
    private SettingBecomeCreatorContract.View view;

    /**
     * 构建SettingBecomeCreatorModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SettingBecomeCreatorModule(SettingBecomeCreatorContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingBecomeCreatorContract.View provideSettingBecomeCreatorView() {
        return view;
    }


    /**
     * The injected model is returned as is, under its contract type.
     */
    @ActivityScope
    @Provides
    SettingBecomeCreatorContract.Model provideSettingBecomeCreatorModel(SettingBecomeCreatorModel model) {
        return model;
    }
}
