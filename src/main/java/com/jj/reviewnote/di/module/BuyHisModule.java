/*
 * Dagger module that exposes the BuyHisContract.View given to its constructor and binds
 * BuyHisModel as BuyHisContract.Model, both with ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.BuyHisContract;
import com.jj.reviewnote.mvp.model.setting.BuyHisModel;

import dagger.Provides;

@dagger.Module
public class BuyHisModule {
    private BuyHisContract.View view;

    /**
     * 构造函数,view不能为null
     *
     */
    public BuyHisModule(BuyHisContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuyHisContract.View provideBuyHisView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BuyHisContract.Model provideBuyHisModel(BuyHisModel model) {
        return model;
    }
}
