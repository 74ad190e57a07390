/*
 * Binds the SellCloseMessage screen's View and Model under activity scope: the View is the
 * constructor argument, and the Model is the injected SellCloseMessageModel from the sell model
 * package, returned as its contract interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SellCloseMessageContract;
import com.jj.reviewnote.mvp.model.sell.SellCloseMessageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SellCloseMessageModule {
    private SellCloseMessageContract.View view;

    /**
     * 构建SellCloseMessageModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public SellCloseMessageModule(SellCloseMessageContract.View view) {
        // Stored without a check; a null View is rejected only when the View factory's get() runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SellCloseMessageContract.View provideSellCloseMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SellCloseMessageContract.Model provideSellCloseMessageModel(SellCloseMessageModel model) {
        return model;
    }
}
