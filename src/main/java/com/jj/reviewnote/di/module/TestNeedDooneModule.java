/*
 * Provides FNeedDooneContract's view and model under a module named TestNeedDoone. The constructor
 * fixes the view, and the model binding returns the injected FNeedDooneModel as
 * FNeedDooneContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.FNeedDooneContract;
import com.jj.reviewnote.mvp.model.fragment.FNeedDooneModel;

import dagger.Provides;

@dagger.Module
public class TestNeedDooneModule {
    private FNeedDooneContract.View view;

    /**
     * 构建TestNeedDooneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TestNeedDooneModule(FNeedDooneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FNeedDooneContract.View provideTestNeedDooneView() {
        return this.view;
    }


    /**
     * The method name says TestNeedDoone, but the bound types are FNeedDooneContract.Model and
     * FNeedDooneModel.
     */
    @ActivityScope
    @Provides
    FNeedDooneContract.Model provideTestNeedDooneModel(FNeedDooneModel model) {
        return model;
    }
}
