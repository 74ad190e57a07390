/*
 * Binds the attachment media-display screen's View, supplied at construction, and its Model for
 * injection. Both are @ActivityScope, so within one activity component each is provided as a
 * single shared instance.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachShowMediaContract;
import com.jj.reviewnote.mvp.model.note.AttachShowMediaModel;

import dagger.Provides;

@dagger.Module
public class AttachShowMediaModule {
    /**
     * Set only by the constructor and returned unchanged by provideAttachShowMediaView. A null
     * here makes the view factory's null check throw.
     */
    private AttachShowMediaContract.View view;

    /**
     * 构建AttachShowMediaModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttachShowMediaModule(AttachShowMediaContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachShowMediaContract.View provideAttachShowMediaView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AttachShowMediaContract.Model provideAttachShowMediaModel(AttachShowMediaModel model) {
        return model;
    }
}
