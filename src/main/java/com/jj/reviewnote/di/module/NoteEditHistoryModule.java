/*
 * Dagger module for the note edit history screen: it hands out the View given at construction and
 * binds NoteEditHistoryModel to NoteEditHistoryContract.Model, both under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteEditHistoryContract;
import com.jj.reviewnote.mvp.model.NoteEditHistoryModel;

import dagger.Provides;

@dagger.Module
public class NoteEditHistoryModule {
    private NoteEditHistoryContract.View view;

    /**
     * 构建 NoteEditHistoryModule 时,将 View 的实现类传进来,这样就可以通过 {@link #provideNoteEditHistoryView} 提供 View 的实现类
     */
    public NoteEditHistoryModule(NoteEditHistoryContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    NoteEditHistoryContract.View provideNoteEditHistoryView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteEditHistoryContract.Model provideNoteEditHistoryModel(NoteEditHistoryModel model) {
        return model;
    }
}
