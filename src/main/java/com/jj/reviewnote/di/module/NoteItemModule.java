/*
 * Dagger module for NoteItemContract: it returns the View given to its constructor and binds
 * NoteItemModel as NoteItemContract.Model, both scoped with ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteItemContract;
import com.jj.reviewnote.mvp.model.note.NoteItemModel;

import dagger.Provides;

@dagger.Module
public class NoteItemModule {
    /**
     * Returned unchanged by provideNoteItemView, and a null value fails in the view factory.
     */
    private NoteItemContract.View view;

    /**
     * 构建 NoteItemModule 时,将 View 的实现类传进来,这样就可以通过 {@link #provideNoteItemView} 提供 View 的实现类
     */
    public NoteItemModule(NoteItemContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    NoteItemContract.View provideNoteItemView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteItemContract.Model provideNoteItemModel(NoteItemModel model) {
        return model;
    }
}
