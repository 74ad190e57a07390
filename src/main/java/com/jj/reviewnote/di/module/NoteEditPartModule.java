/*
 * Dagger module for note part editing: it returns the View passed to its constructor and exposes
 * NoteEditPartModel as NoteEditPartContract.Model, both scoped with ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteEditPartContract;
import com.jj.reviewnote.mvp.model.NoteEditPartModel;

import dagger.Provides;

@dagger.Module
public class NoteEditPartModule {
    /**
     * Set once by the constructor and returned by provideNoteEditPartView. A null value makes the
     * view factory's get throw.
     */
    private NoteEditPartContract.View view;

    /**
     * 构建 NoteEditPartModule 时,将 View 的实现类传进来,这样就可以通过 {@link #provideNoteEditPartView} 提供 View 的实现类
     */
    public NoteEditPartModule(NoteEditPartContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    NoteEditPartContract.View provideNoteEditPartView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteEditPartContract.Model provideNoteEditPartModel(NoteEditPartModel model) {
        return model;
    }
}
