/*
 * Makes TestHistoryLatestContract's view and model injectable. The constructor fixes the view, and
 * the model binding hands back the injected TestHistoryLatestModel under the
 * TestHistoryLatestContract.Model type.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TestHistoryLatestContract;
import com.jj.reviewnote.mvp.model.home.TestHistoryLatestModel;

import dagger.Provides;

@dagger.Module
public class TestHistoryLatestModule {
    private TestHistoryLatestContract.View view;

    /**
     * 构建TestHistoryLatestModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TestHistoryLatestModule(TestHistoryLatestContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TestHistoryLatestContract.View provideTestHistoryLatestView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TestHistoryLatestContract.Model provideTestHistoryLatestModel(TestHistoryLatestModel model) {
        return model;
    }
}
