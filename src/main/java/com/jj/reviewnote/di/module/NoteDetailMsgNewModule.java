/*
 * Dagger module for the NoteDetailMsgNew screen that returns the View given to its constructor and
 * binds NoteDetailMsgNewContract.Model to the NoteDetailMsgNewModel instance the graph hands it.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteDetailMsgNewContract;
import com.jj.reviewnote.mvp.model.note.NoteDetailMsgNewModel;

import dagger.Provides;

@dagger.Module
public class NoteDetailMsgNewModule {
    private NoteDetailMsgNewContract.View view;

    /**
     * 构建NoteDetailMsgNewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NoteDetailMsgNewModule(NoteDetailMsgNewContract.View view) {
        // Kept as given with no null check here; the provide method below returns whatever was
        // stored.
        this.view = view;
    }

    @ActivityScope
    @Provides
        //该方法用于向该Moudle提供View的实例，会在View的实现类被传进来后调用
    NoteDetailMsgNewContract.View provideNoteDetailMsgNewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteDetailMsgNewContract.Model provideNoteDetailMsgNewModel(NoteDetailMsgNewModel model) {
        return model;
    }
}
