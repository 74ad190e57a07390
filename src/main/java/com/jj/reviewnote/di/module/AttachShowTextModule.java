/*
 * Binds the attachment text-display screen's View, passed in at construction, and its Model for
 * injection. Both bindings are @ActivityScope, so one activity component reuses one instance of
 * each.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachShowTextContract;
import com.jj.reviewnote.mvp.model.note.AttachShowTextModel;

import dagger.Provides;

@dagger.Module
public class AttachShowTextModule {
    /**
     * Written once by the constructor and returned as it is by provideAttachShowTextView. A null
     * value surfaces only through the view factory's null check.
     */
    private AttachShowTextContract.View view;

    /**
     * 构建AttachShowTextModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttachShowTextModule(AttachShowTextContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachShowTextContract.View provideAttachShowTextView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AttachShowTextContract.Model provideAttachShowTextModel(AttachShowTextModel model) {
        return model;
    }
}
