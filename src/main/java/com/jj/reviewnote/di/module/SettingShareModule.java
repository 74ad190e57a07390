/*
 * Supplies the SettingShareContract view and model to a Dagger component. The view is fixed when
 * the module is constructed. The model binding hands back whatever SettingShareModel Dagger
 * injects, typed as the contract interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SettingShareContract;
import com.jj.reviewnote.mvp.model.setting.SettingShareModel;

import dagger.Provides;

@dagger.Module
public class SettingShareModule {
    private SettingShareContract.View view;

    /**
     * 构建SettingShareModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SettingShareModule(SettingShareContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingShareContract.View provideSettingShareView() {
        return this.view;
    }


    /**
     * Returns its argument unchanged, which binds the interface SettingShareContract.Model to the
     * concrete SettingShareModel.
     */
    @ActivityScope
    @Provides
    SettingShareContract.Model provideSettingShareModel(SettingShareModel model) {
        return model;
    }
}
