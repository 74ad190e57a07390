/*
 * Dagger module for the SellScan screen: it hands out its constructor's View as
 * SellScanContract.View, and narrows an injected SellScanModel to SellScanContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SellScanContract;
import com.jj.reviewnote.mvp.model.sell.SellScanModel;

import dagger.Provides;

@dagger.Module
public class SellScanModule {
    private SellScanContract.View view;

    /**
     * 构建SellScanModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SellScanModule(SellScanContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SellScanContract.View provideSellScanView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SellScanContract.Model provideSellScanModel(SellScanModel model) {
        return model;
    }
}
