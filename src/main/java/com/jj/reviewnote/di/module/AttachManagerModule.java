/*
 * Binds the attach-manager screen's View, passed in at construction, and its Model for injection.
 * Both bindings are @ActivityScope, so one activity component reuses a single instance of each.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachManagerContract;
import com.jj.reviewnote.mvp.model.attach.AttachManagerModel;

import dagger.Provides;

@dagger.Module
public class AttachManagerModule {
    /**
     * Only the constructor sets this. provideAttachManagerView returns it unchanged, so a null
     * here makes the view factory's null check throw.
     */
    private AttachManagerContract.View view;

    /**
     * 构建AttachManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttachManagerModule(AttachManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachManagerContract.View provideAttachManagerView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AttachManagerContract.Model provideAttachManagerModel(AttachManagerModel model) {
        return model;
    }
}
