/*
 * Supplies TestNoteHisContract's view and model to Dagger. The view is the object given to the
 * constructor, and the model binding returns the injected TestNoteHisModel unchanged under the
 * TestNoteHisContract.Model type.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TestNoteHisContract;
import com.jj.reviewnote.mvp.model.home.TestNoteHisModel;

import dagger.Provides;

@dagger.Module
public class TestNoteHisModule {
    private TestNoteHisContract.View view;

    /**
     * 构建TestNoteHisModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TestNoteHisModule(TestNoteHisContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TestNoteHisContract.View provideTestNoteHisView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TestNoteHisContract.Model provideTestNoteHisModel(TestNoteHisModel model) {
        return model;
    }
}
