/*
 * Dagger module for the NoteCreatH screen: it returns the View passed to its constructor and binds
 * NoteCreatHContract.Model to the NoteCreatHModel supplied by the graph.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteCreatHContract;
import com.jj.reviewnote.mvp.model.note.NoteCreatHModel;

import dagger.Provides;

@dagger.Module
public class NoteCreatHModule {
    private NoteCreatHContract.View view;

    /**
     * 构建NoteCreatHModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NoteCreatHModule(NoteCreatHContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
        //该方法用于向该Moudle提供View的实例，会在View的实现类被传进来后调用
    NoteCreatHContract.View provideNoteCreatHView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteCreatHContract.Model provideNoteCreatHModel(NoteCreatHModel model) {
        return model;
    }
}
