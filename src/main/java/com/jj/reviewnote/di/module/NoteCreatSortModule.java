/*
 * Dagger module for the NoteCreatSort screen that returns the View handed to its constructor and
 * binds NoteCreatSortContract.Model to the NoteCreatSortModel the graph provides.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteCreatSortContract;
import com.jj.reviewnote.mvp.model.note.NoteCreatSortModel;

import dagger.Provides;

@dagger.Module
public class NoteCreatSortModule {
    private NoteCreatSortContract.View view;

    /**
     * 构建NoteCreatSortModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NoteCreatSortModule(NoteCreatSortContract.View view) {
        // Stored as given; a null here is only caught later, when the view factory's get() throws.
        this.view = view;
    }

    @ActivityScope
    @Provides
        //该方法用于向该Moudle提供View的实例，会在View的实现类被传进来后调用
    NoteCreatSortContract.View provideNoteCreatSortView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteCreatSortContract.Model provideNoteCreatSortModel(NoteCreatSortModel model) {
        return model;
    }
}
