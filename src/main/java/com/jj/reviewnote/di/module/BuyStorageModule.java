/*
 * Dagger module that exposes the BuyStorageContract.View given to its constructor and binds
 * BuyStorageModel as BuyStorageContract.Model, both under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.BuyStorageContract;
import com.jj.reviewnote.mvp.model.BuyStorageModel;

import dagger.Provides;

@dagger.Module
public class BuyStorageModule {
    private BuyStorageContract.View view;

    /**
     * 构造函数,view不能为null
     *
     */
    public BuyStorageModule(BuyStorageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuyStorageContract.View provideBuyStorageView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BuyStorageContract.Model provideBuyStorageModel(BuyStorageModel model) {
        return model;
    }
}
