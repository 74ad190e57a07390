/*
 * Dagger module for the CompleteReslt screen: it binds the contract's View to the instance given
 * to its constructor and binds the Model to an injected CompleteResltModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.CompleteResltContract;
import com.jj.reviewnote.mvp.model.home.CompleteResltModel;

import dagger.Provides;

@dagger.Module
public class CompleteResltModule {
    private CompleteResltContract.View view;

    /**
     * 构建CompleteResltModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public CompleteResltModule(CompleteResltContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope means a component with that scope creates each of these bindings once and
     * reuses it.
     */
    @ActivityScope
    @Provides
    CompleteResltContract.View provideCompleteResltView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CompleteResltContract.Model provideCompleteResltModel(CompleteResltModel model) {
        return model;
    }
}
