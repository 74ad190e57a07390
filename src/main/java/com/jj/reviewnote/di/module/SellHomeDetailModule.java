/*
 * Binds the SellHomeDetail screen's View and Model under activity scope: the constructor's View
 * and the injected SellHomeDetailModel, from the sell model package, are both returned as contract
 * interfaces.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SellHomeDetailContract;
import com.jj.reviewnote.mvp.model.sell.SellHomeDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SellHomeDetailModule {
    private SellHomeDetailContract.View view;

    /**
     * 构建SellHomeDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public SellHomeDetailModule(SellHomeDetailContract.View view) {
        // Kept as given; a null View is only caught when the View factory's get() runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SellHomeDetailContract.View provideSellHomeDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SellHomeDetailContract.Model provideSellHomeDetailModel(SellHomeDetailModel model) {
        return model;
    }
}
