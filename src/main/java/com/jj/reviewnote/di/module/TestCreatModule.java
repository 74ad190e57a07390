/*
 * Provides TestCreatContract's view and model to Dagger. The view is fixed when the module is
 * constructed, and the model binding forwards the injected TestCreatModel under its interface
 * type.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TestCreatContract;
import com.jj.reviewnote.mvp.model.home.TestCreatModel;

import dagger.Provides;

@dagger.Module
public class TestCreatModule {
    private TestCreatContract.View view;

    /**
     * 构建TestCreatModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TestCreatModule(TestCreatContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TestCreatContract.View provideTestCreatView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TestCreatContract.Model provideTestCreatModel(TestCreatModel model) {
        return model;
    }
}
