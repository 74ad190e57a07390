/*
 * Dagger module that exposes the BackDatabaseDetailContract.View passed to its constructor and
 * binds SetBackDatabaseDetailModel as BackDatabaseDetailContract.Model, both under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.BackDatabaseDetailContract;
import com.jj.reviewnote.mvp.model.SetBackDatabaseDetailModel;

import dagger.Provides;

@dagger.Module
public class BackDatabaseDetailModule {
    private BackDatabaseDetailContract.View view;

    /**
     * 构造函数,view不能为null
     *
     */
    public BackDatabaseDetailModule(BackDatabaseDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BackDatabaseDetailContract.View provideBackDatabaseDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BackDatabaseDetailContract.Model provideBackDatabaseDetailModel(SetBackDatabaseDetailModel model) {
        return model;
    }
}
