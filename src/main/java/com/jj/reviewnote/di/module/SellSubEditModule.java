/*
 * Dagger module for the SellSubEdit screen: it returns the View from its constructor as
 * SellSubEditContract.View, and exposes an injected SellSubEditModel as SellSubEditContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SellSubEditContract;
import com.jj.reviewnote.mvp.model.sell.SellSubEditModel;

import dagger.Provides;

@dagger.Module
public class SellSubEditModule {
    private SellSubEditContract.View view;

    /**
     * 构建SellSubEditModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SellSubEditModule(SellSubEditContract.View view) {
        // A null view is accepted here but makes the view factory's null check throw when the view
        // is first requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SellSubEditContract.View provideSellSubEditView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SellSubEditContract.Model provideSellSubEditModel(SellSubEditModel model) {
        return model;
    }
}
