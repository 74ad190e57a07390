/*
 * Binds the attach-music screen's View, given to the constructor, and its Model for injection.
 * Both are @ActivityScope, so one activity component shares a single instance of each.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachMusicContract;
import com.jj.reviewnote.mvp.model.attach.AttachMusicModel;

import dagger.Provides;

@dagger.Module
public class AttachMusicModule {
    /**
     * Set once by the constructor and returned as it is by provideAttachMusicView. A null value is
     * only caught by the view factory's null check.
     */
    private AttachMusicContract.View view;

    /**
     * 构建AttachMusicModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttachMusicModule(AttachMusicContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachMusicContract.View provideAttachMusicView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AttachMusicContract.Model provideAttachMusicModel(AttachMusicModel model) {
        return model;
    }
}
