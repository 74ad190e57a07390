/*
 * Dagger module for the FHasDown screen. It returns the View supplied at construction and binds
 * FHasDownContract.Model to the injected FHasDoneModel, both under @ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.FHasDownContract;
import com.jj.reviewnote.mvp.model.FHasDoneModel;

import dagger.Provides;

@dagger.Module
//构建FHasDownModule时, ,将view的实现类传进来,这样就可以提供View的实现类
public class FHasDownModule {
    private FHasDownContract.View view;

    /**
     * 构建FHasDownModule时, ,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public FHasDownModule(FHasDownContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FHasDownContract.View provideFHasDownView() {
        return view;
    }


    @ActivityScope
    @Provides
    FHasDownContract.Model provideFHasDownModel(FHasDoneModel model) {
        // The parameter type decides which class Dagger injects for the Model interface.
        return model;
    }
}
