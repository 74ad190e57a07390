/*
 * Binds the attachment file-display screen's View, supplied at construction, and its Model for
 * injection. Both bindings are @ActivityScope, so one activity component reuses a single instance
 * of each.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachShowFileContract;
import com.jj.reviewnote.mvp.model.note.AttachShowFileModel;

import dagger.Provides;

@dagger.Module
public class AttachShowFileModule {
    /**
     * Written only by the constructor and returned unchanged by provideAttachShowFileView. A null
     * here surfaces as an exception from the view factory's null check.
     */
    private AttachShowFileContract.View view;

    /**
     * 构建AttachShowFileModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttachShowFileModule(AttachShowFileContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachShowFileContract.View provideAttachShowFileView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AttachShowFileContract.Model provideAttachShowFileModel(AttachShowFileModel model) {
        return model;
    }
}
