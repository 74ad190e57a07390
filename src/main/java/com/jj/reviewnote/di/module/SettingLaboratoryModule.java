/*
 * Binds the laboratory settings contract, providing the view passed to the constructor as the View
 * and the injected SettingLaboratoryModel as the Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SettingLaboratoryContract;
import com.jj.reviewnote.mvp.model.setting.SettingLaboratoryModel;

import dagger.Provides;

@dagger.Module
public class SettingLaboratoryModule {
    private SettingLaboratoryContract.View view;

    /**
     * 构建SettingLaboratoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SettingLaboratoryModule(SettingLaboratoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingLaboratoryContract.View provideSettingLaboratoryView() {
        return view;
    }


    /**
     * Returns the injected model unchanged under the contract type; the activity scope lets one
     * component reuse the result.
     */
    @ActivityScope
    @Provides
    SettingLaboratoryContract.Model provideSettingLaboratoryModel(SettingLaboratoryModel model) {
        return model;
    }
}
