/*
 * Dagger module for the CompleteResult screen that binds the contract's View to the constructor
 * argument and binds its Model to an injected CompleteResultModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.CompleteResultContract;
import com.jj.reviewnote.mvp.model.account.CompleteResultModel;

import dagger.Provides;

@dagger.Module
public class CompleteResultModule {
    private CompleteResultContract.View view;

    /**
     * 构建CompleteResultModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public CompleteResultModule(CompleteResultContract.View view) {
        this.view = view;
    }

    /**
     * With activity scope, a component of that scope builds each binding once and reuses it.
     */
    @ActivityScope
    @Provides
    CompleteResultContract.View provideCompleteResultView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CompleteResultContract.Model provideCompleteResultModel(CompleteResultModel model) {
        return model;
    }
}
