/*
 * Dagger module for NoteHandShareContract: it returns the View handed to its constructor and binds
 * NoteHandShareModel to NoteHandShareContract.Model, both under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteHandShareContract;
import com.jj.reviewnote.mvp.model.note.NoteHandShareModel;

import dagger.Provides;

@dagger.Module
public class NoteHandShareModule {
    private NoteHandShareContract.View view;

    /**
     * 构建 NoteHandShareModule 时,将 View 的实现类传进来,这样就可以通过 {@link #provideNoteHandShareView} 提供 View 的实现类
     */
    public NoteHandShareModule(NoteHandShareContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    NoteHandShareContract.View provideNoteHandShareView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteHandShareContract.Model provideNoteHandShareModel(NoteHandShareModel model) {
        return model;
    }
}
