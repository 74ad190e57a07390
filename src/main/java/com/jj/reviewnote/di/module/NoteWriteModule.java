/*
 * Binds the note-writing screen's contract for Dagger: the view given at construction and the
 * graph-supplied model, both activity scoped.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteWriteContract;
import com.jj.reviewnote.mvp.model.note.NoteWriteModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NoteWriteModule {
    /**
     * Returned unchanged by the view binding; a null value makes the view factory's get() throw.
     */
    private NoteWriteContract.View view;

    /**
     * 构建NoteWriteModule时将view传进来
     */
    public NoteWriteModule(NoteWriteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteWriteContract.View provideNoteWriteView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteWriteContract.Model provideNoteWriteModel(NoteWriteModel model) {
        return model;
    }
}
