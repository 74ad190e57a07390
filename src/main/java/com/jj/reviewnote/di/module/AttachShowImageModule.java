/*
 * Binds the attachment image-display screen's View, passed to the constructor, and its Model for
 * injection. Both bindings are @ActivityScope, so a single activity component shares one instance
 * of each.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachShowImageContract;
import com.jj.reviewnote.mvp.model.note.AttachShowImageModel;

import dagger.Provides;

@dagger.Module
public class AttachShowImageModule {
    /**
     * Assigned only in the constructor and returned as it is by provideAttachShowImageView. A null
     * value is caught only by the view factory's null check.
     */
    private AttachShowImageContract.View view;

    /**
     * 构建AttachShowImageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttachShowImageModule(AttachShowImageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachShowImageContract.View provideAttachShowImageView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AttachShowImageContract.Model provideAttachShowImageModel(AttachShowImageModel model) {
        return model;
    }
}
