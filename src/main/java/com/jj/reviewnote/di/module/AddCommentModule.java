/*
 * Supplies the AddComment contract's View and Model to a Dagger graph. The View is set at
 * construction, and the Model is an injected AddCommentModel exposed under its contract.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AddCommentContract;
import com.jj.reviewnote.mvp.model.mall.AddCommentModel;

import dagger.Provides;

@dagger.Module
public class AddCommentModule {
    private AddCommentContract.View view;

    /**
     * 构建 AddCommentModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类
     *
     * @param view
     */
    public AddCommentModule(AddCommentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddCommentContract.View provideAddCommentView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AddCommentContract.Model provideAddCommentModel(AddCommentModel model) {
        return model;
    }
}
