/*
 * Binds the tag screen's contract under ActivityScope. The constructor stores the View
 * implementation, which is returned unchanged, and the injected NoteTagModel is exposed as
 * NoteTagContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteTagContract;
import com.jj.reviewnote.mvp.model.note.NoteTagModel;

import dagger.Provides;

@dagger.Module
public class NoteTagModule {
    /**
     * Set only by the constructor, and the module never checks it for null.
     */
    private NoteTagContract.View view;

    /**
     * 构建NoteTagModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.internal.Factory}的子类
     */
    public NoteTagModule(NoteTagContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteTagContract.View provideNoteTagView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteTagContract.Model provideNoteTagModel(NoteTagModel model) {
        return model;
    }
}
