/*
 * Dagger module that exposes the BuyNoteContract.View passed to its constructor and binds
 * BuyNoteModel as BuyNoteContract.Model, both with ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.BuyNoteContract;
import com.jj.reviewnote.mvp.model.sell.BuyNoteModel;

import dagger.Provides;

@dagger.Module
public class BuyNoteModule {
    private BuyNoteContract.View view;

    /**
     * 构造函数,view不能为null
     *
     */
    public BuyNoteModule(BuyNoteContract.View view) {
        // The view stored here is returned as is by provideBuyNoteView(), null included.
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuyNoteContract.View provideBuyNoteView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BuyNoteContract.Model provideBuyNoteModel(BuyNoteModel model) {
        return model;
    }
}
