/*
 * Dagger module for the SellHomeTwo screen: it hands out the View given to its constructor as
 * SellHomeTwoContract.View, and exposes a SellHomeTwoModel as SellHomeTwoContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SellHomeTwoContract;
import com.jj.reviewnote.mvp.model.sell.SellHomeTwoModel;

import dagger.Provides;

@dagger.Module
public class SellHomeTwoModule {
    private SellHomeTwoContract.View view;

    /**
     * 构建SellHomeTwoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SellHomeTwoModule(SellHomeTwoContract.View view) {
        // If null is passed here, the view factory's null check throws later, when the view is
        // first requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SellHomeTwoContract.View provideSellHomeTwoView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SellHomeTwoContract.Model provideSellHomeTwoModel(SellHomeTwoModel model) {
        return model;
    }
}
