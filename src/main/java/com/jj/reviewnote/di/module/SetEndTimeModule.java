/*
 * Dagger module for SetEndTimeContract. It returns the constructor's View as is, and satisfies the
 * Model binding with the SetEndTimeModel the graph supplies.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SetEndTimeContract;
import com.jj.reviewnote.mvp.model.setting.SetEndTimeModel;

import dagger.Provides;

@dagger.Module
public class SetEndTimeModule {
    private SetEndTimeContract.View view;

    /**
     * 构建SetEndTimeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetEndTimeModule(SetEndTimeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetEndTimeContract.View provideSetEndTimeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SetEndTimeContract.Model provideSetEndTimeModel(SetEndTimeModel model) {
        return model;
    }

}
