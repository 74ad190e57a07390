/*
 * Binds the SellHome screen's View and Model under activity scope, returning the View given to the
 * constructor and the injected SellHomeModel, from the sell model package, as contract interfaces.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SellHomeContract;
import com.jj.reviewnote.mvp.model.sell.SellHomeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SellHomeModule {
    private SellHomeContract.View view;

    /**
     * 构建SellHomeModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public SellHomeModule(SellHomeContract.View view) {
        // Stored without a null check and returned unchanged by provideSellHomeView.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SellHomeContract.View provideSellHomeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SellHomeContract.Model provideSellHomeModel(SellHomeModel model) {
        return model;
    }
}
