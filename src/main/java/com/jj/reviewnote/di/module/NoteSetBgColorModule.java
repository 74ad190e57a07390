/*
 * Binds the background-color screen's contract under ActivityScope. The View given to the
 * constructor is kept and returned as-is, and the injected NoteSetBgColorModel is exposed as
 * NoteSetBgColorContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteSetBgColorContract;
import com.jj.reviewnote.mvp.model.note.NoteSetBgColorModel;

import dagger.Provides;

@dagger.Module
public class NoteSetBgColorModule {
    /**
     * Stored only by the constructor, with no null check anywhere in this module.
     */
    private NoteSetBgColorContract.View view;

    /**
     * 构建NoteSetBgColorModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.internal.Factory}的子类
     */
    public NoteSetBgColorModule(NoteSetBgColorContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteSetBgColorContract.View provideNoteSetBgColorView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteSetBgColorContract.Model provideNoteSetBgColorModel(NoteSetBgColorModel model) {
        return model;
    }
}
