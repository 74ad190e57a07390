/*
 * Dagger module for the SellNoteDetail screen: it stores one View from its constructor and returns
 * it as SellNoteDetailContract.View, and narrows an injected SellNoteDetailModel to
 * SellNoteDetailContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SellNoteDetailContract;
import com.jj.reviewnote.mvp.model.sell.SellNoteDetailModel;

import dagger.Provides;

@dagger.Module
public class SellNoteDetailModule {
    private SellNoteDetailContract.View view;

    /**
     * 构建SellNoteDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SellNoteDetailModule(SellNoteDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SellNoteDetailContract.View provideSellNoteDetailView() {
        // Returns the constructor's reference each time, so every consumer in this graph shares
        // one view object.
        return this.view;
    }


    @ActivityScope
    @Provides
    SellNoteDetailContract.Model provideSellNoteDetailModel(SellNoteDetailModel model) {
        return model;
    }
}
