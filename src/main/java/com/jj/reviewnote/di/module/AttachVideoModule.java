/*
 * Dagger module for the attach-video screen that exposes the view passed to its constructor and
 * binds AttachVideoModel as AttachVideoContract.Model, both under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachVideoContract;
import com.jj.reviewnote.mvp.model.attach.AttachVideoModel;

import dagger.Provides;

@dagger.Module
public class AttachVideoModule {
    private AttachVideoContract.View view;

    /**
     * 构造函数,view不能为null
     *
     */
    public AttachVideoModule(AttachVideoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachVideoContract.View provideAttachVideoView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AttachVideoContract.Model provideAttachVideoModel(AttachVideoModel model) {
        return model;
    }
}
