/*
 * Dagger module for note management: it returns the View passed at construction and binds
 * NoteManagerModel to NoteManagerContract.Model, both under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteManagerContract;
import com.jj.reviewnote.mvp.model.NoteManagerModel;

import dagger.Provides;

@dagger.Module
public class NoteManagerModule {
    /**
     * Set once by the constructor and handed back by provideNoteManagerView. A null value makes
     * the view factory throw.
     */
    private NoteManagerContract.View view;

    /**
     * 构建 NoteManagerModule 时,将 View 的实现类传进来,这样就可以通过 {@link #provideNoteManagerView} 提供 View 的实现类
     */
    public NoteManagerModule(NoteManagerContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    NoteManagerContract.View provideNoteManagerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteManagerContract.Model provideNoteManagerModel(NoteManagerModel model) {
        return model;
    }
}
