/*
 * Binds TestHistoryDetailContract's view and model for Dagger. The view is the object given to the
 * constructor. The model is the injected TestHistoryDetailModel, returned unchanged but typed as
 * the contract interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TestHistoryDetailContract;
import com.jj.reviewnote.mvp.model.home.TestHistoryDetailModel;

import dagger.Provides;

@dagger.Module
public class TestHistoryDetailModule {
    private TestHistoryDetailContract.View view;

    /**
     * 构建TestHistoryDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TestHistoryDetailModule(TestHistoryDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TestHistoryDetailContract.View provideTestHistoryDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TestHistoryDetailContract.Model provideTestHistoryDetailModel(TestHistoryDetailModel model) {
        return model;
    }
}
