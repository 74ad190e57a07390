/*
 * Dagger module for the mall comment list screen. It stores the View given at construction and
 * binds it, together with an injected MallCommentListModel, to the MallCommentListContract
 * interfaces. Both bindings carry ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MallCommentListContract;
import com.jj.reviewnote.mvp.model.mall.MallCommentListModel;

import dagger.Provides;

@dagger.Module
public class MallCommentListModule {

    private MallCommentListContract.View view;

    /**
     * 构建MallCommentListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MallCommentListModule(MallCommentListContract.View view) {
        this.view = view;
    }

    //注册_提供自己本来的实现类
    @ActivityScope
    @Provides
    MallCommentListContract.View provideMallCommentListView() {
        // Hands back the exact object from the constructor. A null here surfaces as a
        // NullPointerException in the view factory.
        return this.view;
    }

    //注册_提供Model的实现类
    @ActivityScope
    @Provides
    MallCommentListContract.Model provideMallCommentListModel(MallCommentListModel model) {
        // Exposes the graph-built MallCommentListModel under its contract interface without
        // wrapping it.
        return model;
    }

}
