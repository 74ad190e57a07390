/*
 * Dagger module that returns its constructor's View and binds MySellContract.Model to the injected
 * MySellModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MySellContract;
import com.jj.reviewnote.mvp.model.sell.MySellModel;

import dagger.Provides;

/**
 * 通过此类可以给{@link MySellModule}提供所需要的参数(包括实现类和参数)
 */
@dagger.Module
public class MySellModule {
    /**
     * Set only in the constructor and returned unchanged by the View provider.
     */
    private MySellContract.View view;

    /**
     * 构建MySellModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public MySellModule(MySellContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MySellContract.View provideMySellView() {
        return this.view;
    }


    /**
     * Returns the given model unchanged, typed as the contract.
     */
    @ActivityScope
    @Provides
    MySellContract.Model provideMySellModel(MySellModel model) {
        return model;
    }
}
