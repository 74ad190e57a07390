/*
 * Dagger module for the SellOrderDetail screen: it returns the View passed to its constructor as
 * SellOrderDetailContract.View, and exposes an injected SellOrderDetailModel as
 * SellOrderDetailContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SellOrderDetailContract;
import com.jj.reviewnote.mvp.model.sell.SellOrderDetailModel;

import dagger.Provides;

@dagger.Module
public class SellOrderDetailModule {
    /**
     * Set only in the constructor and returned as is by provideSellOrderDetailView; the module
     * keeps no other state.
     */
    private SellOrderDetailContract.View view;

    /**
     * 构建SellOrderDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SellOrderDetailModule(SellOrderDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SellOrderDetailContract.View provideSellOrderDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SellOrderDetailContract.Model provideSellOrderDetailModel(SellOrderDetailModel model) {
        return model;
    }
}
