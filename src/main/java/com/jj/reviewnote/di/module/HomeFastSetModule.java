/*
 * Binds this screen's view and model for Dagger: the constructor's view is returned as given, and
 * the concrete HomeFastSetModel is exposed under the contract's Model interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.HomeFastSetContract;
import com.jj.reviewnote.mvp.model.home.HomeFastSetModel;

import dagger.Provides;

@dagger.Module
public class HomeFastSetModule {
    /**
     * Set once in the constructor, so every view request yields this same object.
     */
    private HomeFastSetContract.View view;

    /**
     * 构建HomeFastSetModule时,将View的实现类传进来,这样就可以提供View的实现类给外部使用
     *
     * @param view
     */
    public HomeFastSetModule(HomeFastSetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeFastSetContract.View provideHomeFastSetView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    HomeFastSetContract.Model provideHomeFastSetModel(HomeFastSetModel model) {
        return model;
    }
}
