/*
 * Binds the plan screen's contract under ActivityScope. The module keeps the View passed to its
 * constructor and returns it unchanged, and it exposes the injected NotePlanModel as
 * NotePlanContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NotePlanContract;
import com.jj.reviewnote.mvp.model.note.NotePlanModel;

import dagger.Provides;

@dagger.Module
public class NotePlanModule {
    private NotePlanContract.View view;

    /**
     * 构建NotePlanModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.internal.Factory}的子类
     */
    public NotePlanModule(NotePlanContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NotePlanContract.View provideNotePlanView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NotePlanContract.Model provideNotePlanModel(NotePlanModel model) {
        return model;
    }
}
