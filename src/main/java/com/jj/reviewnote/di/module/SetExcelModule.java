/*
 * Dagger module for SetExcelContract. The constructor's View is returned unchanged, and the Model
 * binding is filled by the injected SetExcelModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SetExcelContract;
import com.jj.reviewnote.mvp.model.setting.SetExcelModel;

import dagger.Provides;

@dagger.Module
public class SetExcelModule {
    private SetExcelContract.View view;

    /**
     * 构建SetExcelModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetExcelModule(SetExcelContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetExcelContract.View provideSetExcelView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SetExcelContract.Model provideSetExcelModel(SetExcelModel model) {
        return model;
    }

}
