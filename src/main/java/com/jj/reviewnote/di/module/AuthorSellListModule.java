/*
 * Dagger module for the author sell-list screen: it hands out the view given at construction and
 * exposes AuthorSellListModel as AuthorSellListContract.Model, each under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AuthorSellListContract;
import com.jj.reviewnote.mvp.model.mall.AuthorSellListModel;

import dagger.Provides;

@dagger.Module
public class AuthorSellListModule {
    /**
     * Fixed at construction; every provideAuthorSellListView() call returns this same reference.
     */
    private AuthorSellListContract.View view;

    /**
     * 构造函数,view不能为null
     *
     */
    public AuthorSellListModule(AuthorSellListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AuthorSellListContract.View provideAuthorSellListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AuthorSellListContract.Model provideAuthorSellListModel(AuthorSellListModel model) {
        return model;
    }
}
