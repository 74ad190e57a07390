/*
 * Binds the attach-text screen's View, supplied at construction, and its Model for injection. Both
 * bindings are @ActivityScope, so one activity component shares one instance of each.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachTextContract;
import com.jj.reviewnote.mvp.model.attach.AttachTextModel;

import dagger.Provides;

@dagger.Module
public class AttachTextModule {
    /**
     * Set only by the constructor and returned unchanged by provideAttachTextView, so whatever is
     * passed in, including null, is what gets injected.
     */
    private AttachTextContract.View view;

    /**
     * 构建AttachTextModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttachTextModule(AttachTextContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachTextContract.View provideAttachTextView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AttachTextContract.Model provideAttachTextModel(AttachTextModel model) {
        return model;
    }
}
