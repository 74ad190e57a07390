/*
 * Dagger module for the SellType screen: it hands out its constructor's View as
 * SellTypeContract.View, and narrows an injected SellTypeModel to SellTypeContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SellTypeContract;
import com.jj.reviewnote.mvp.model.sell.SellTypeModel;

import dagger.Provides;

@dagger.Module
public class SellTypeModule {
    private SellTypeContract.View view;

    /**
     * 构建SellTypeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SellTypeModule(SellTypeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SellTypeContract.View provideSellTypeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SellTypeContract.Model provideSellTypeModel(SellTypeModel model) {
        return model;
    }
}
