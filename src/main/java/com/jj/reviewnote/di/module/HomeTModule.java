/*
 * Binds the HomeTContract view and model for Dagger through provideTestView and provideTestModel:
 * the constructor's view is returned as given, and the concrete HomeTModel is exposed as the
 * contract's Model interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.HomeTContract;
import com.jj.reviewnote.mvp.model.HomeTModel;

import dagger.Provides;

@dagger.Module
public class HomeTModule {
    /**
     * Set once in the constructor and returned on every view request.
     */
    private HomeTContract.View view;

    /**
     * 构建HomeTModule时,将View的实现类传进来,这样就可以提供View的实现类给外部使用
     *
     * @param view
     */
    public HomeTModule(HomeTContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeTContract.View provideTestView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    HomeTContract.Model provideTestModel(HomeTModel model) {
        return model;
    }
}
