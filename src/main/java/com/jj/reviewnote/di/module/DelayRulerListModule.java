/*
 * Dagger module for the delay ruler list screen. It returns the View given at construction and
 * binds the Model interface to the injected DelayRulerListModel, both marked @ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.DelayRulerListContract;
import com.jj.reviewnote.mvp.model.type.DelayRulerListModel;

import dagger.Provides;

@dagger.Module
//构建DelayRulerListModule时,将view的实现类传进来,这样就可以提供View的实现类
public class DelayRulerListModule {
    /**
     * Set once in the constructor and returned as-is by provideDelayRulerListView.
     */
    private DelayRulerListContract.View view;

    /**
     * 构建DelayRulerListModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public DelayRulerListModule(DelayRulerListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DelayRulerListContract.View provideDelayRulerListView() {
        return view;
    }


    @ActivityScope
    @Provides
    DelayRulerListContract.Model provideDelayRulerListModel(DelayRulerListModel model) {
        return model;
    }
}
