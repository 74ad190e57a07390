/*
 * Binds the NoteTDetail screen's contract under ActivityScope. The View passed to the constructor
 * is stored and returned unchanged, and the injected NoteTDetailModel is exposed as
 * NoteTDetailContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteTDetailContract;
import com.jj.reviewnote.mvp.model.NoteTDetailModel;

import dagger.Provides;

@dagger.Module
public class NoteTDetailModule {
    /**
     * Assigned only in the constructor and never checked for null here.
     */
    private NoteTDetailContract.View view;

    /**
     * 构建NoteTDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.internal.Factory}的子类
     */
    public NoteTDetailModule(NoteTDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteTDetailContract.View provideNoteTDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteTDetailContract.Model provideNoteTDetailModel(NoteTDetailModel model) {
        return model;
    }
}
