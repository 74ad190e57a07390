/*
 * Dagger module that hands out the View passed at construction and binds
 * MySetingNoticeContract.Model to the injected MySetingNoticeModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;
import com.jj.reviewnote.mvp.model.MySetingNoticeModel;

import dagger.Provides;

/**
 * 通过此类可以给{@link MySetingNoticeModule}提供所需要的参数(包括实现类和参数)
 */
@dagger.Module
public class MySetingNoticeModule {
    /**
     * Kept for the module's lifetime; returned unchanged whenever the View is requested.
     */
    private MySetingNoticeContract.View view;

    /**
     * 构建MySetingNoticeModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public MySetingNoticeModule(MySetingNoticeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MySetingNoticeContract.View provideMySetingNoticeView() {
        return this.view;
    }


    /**
     * Plain binding that returns its argument unchanged.
     */
    @ActivityScope
    @Provides
    MySetingNoticeContract.Model provideMySetingNoticeModel(MySetingNoticeModel model) {
        return model;
    }
}
