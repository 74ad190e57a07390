/*
 * Supplies the AddCompleteStatue contract's View and Model to a Dagger graph. The View passed to
 * the constructor is returned as is, and the Model is an injected AddCompleteStatueModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AddCompleteStatueContract;
import com.jj.reviewnote.mvp.model.home.AddCompleteStatueModel;

import dagger.Provides;

@dagger.Module
public class AddCompleteStatueModule {
    private AddCompleteStatueContract.View view;

    /**
     * 构建 AddCompleteStatueModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类
     *
     * @param view
     */
    public AddCompleteStatueModule(AddCompleteStatueContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddCompleteStatueContract.View provideAddCompleteStatueView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AddCompleteStatueContract.Model provideAddCompleteStatueModel(AddCompleteStatueModel model) {
        return model;
    }
}
