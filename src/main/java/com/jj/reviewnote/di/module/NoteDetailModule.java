/*
 * Dagger module for the NoteDetail screen: it returns the View passed to its constructor and binds
 * NoteDetailContract.Model to the NoteDetailModel the graph supplies.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteDetailContract;
import com.jj.reviewnote.mvp.model.NoteDetailModel;

import dagger.Provides;

@dagger.Module
public class NoteDetailModule {
    private NoteDetailContract.View view;

    /**
     * 构建NoteDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NoteDetailModule(NoteDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
        //该方法用于向该Moudle提供View的实例，会在View的实现类被传进来后调用
    NoteDetailContract.View provideNoteDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteDetailContract.Model provideNoteDetailModel(NoteDetailModel model) {
        return model;
    }
}
