/*
 * Dagger module for the note-detail screen: it returns the View handed to its constructor and
 * exposes NoteDetailNewModel as NoteDetailNewContract.Model, both under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteDetailNewContract;
import com.jj.reviewnote.mvp.model.note.NoteDetailNewModel;

import dagger.Provides;

@dagger.Module
public class NoteDetailNewModule {
    /**
     * provideNoteDetailNewView returns this unchanged, and if it is null the view factory's get
     * throws.
     */
    private NoteDetailNewContract.View view;

    /**
     * 构建 NoteDetailNewModule 时,将 View 的实现类传进来,这样就可以通过 {@link #provideNoteDetailNewView} 提供 View 的实现类
     */
    public NoteDetailNewModule(NoteDetailNewContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    NoteDetailNewContract.View provideNoteDetailNewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteDetailNewContract.Model provideNoteDetailNewModel(NoteDetailNewModel model) {
        return model;
    }
}
