/*
 * Binds this screen's view and model for Dagger: the view passed to the constructor comes back
 * unchanged, and the concrete ImageManagerModel is exposed under the contract's Model interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.ImageManagerContract;
import com.jj.reviewnote.mvp.model.ImageManagerModel;

import dagger.Provides;

@dagger.Module
public class ImageManagerModule {
    /**
     * Only the constructor assigns this, so every view request returns this same object.
     */
    private ImageManagerContract.View view;

    /**
     * 构建ImageManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给外部使用
     *
     * @param view
     */
    public ImageManagerModule(ImageManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ImageManagerContract.View provideImageManagerView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ImageManagerContract.Model provideImageManagerModel(ImageManagerModel model) {
        return model;
    }
}
