/*
 * Exposes TestHistoryContract's view and model to Dagger. The view comes from the constructor, and
 * the model binding forwards the injected TestHistoryModel unchanged, typed as the contract
 * interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TestHistoryContract;
import com.jj.reviewnote.mvp.model.home.TestHistoryModel;

import dagger.Provides;

@dagger.Module
public class TestHistoryModule {
    private TestHistoryContract.View view;

    /**
     * 构建TestHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TestHistoryModule(TestHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TestHistoryContract.View provideTestHistoryView() {
        return this.view;
    }


    /**
     * Returning the argument as-is is what binds TestHistoryContract.Model to the concrete
     * TestHistoryModel.
     */
    @ActivityScope
    @Provides
    TestHistoryContract.Model provideTestHistoryModel(TestHistoryModel model) {
        return model;
    }
}
