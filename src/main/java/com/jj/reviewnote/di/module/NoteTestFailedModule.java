/*
 * Supplies the failed-test screen's contract types to Dagger: the view given to the constructor,
 * and a model resolved from the graph and returned as is.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteTestFailedContract;
import com.jj.reviewnote.mvp.model.note.NoteTestFailedModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NoteTestFailedModule {
    private NoteTestFailedContract.View view;

    /**
     * 构建NoteTestFailedModule时将view传进来
     */
    public NoteTestFailedModule(NoteTestFailedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteTestFailedContract.View provideNoteTestFailedView() {
        return this.view;
    }

    /**
     * Under activity scope, one component of that scope shares a single model instance across all
     * its injection points.
     */
    @ActivityScope
    @Provides
    NoteTestFailedContract.Model provideNoteTestFailedModel(NoteTestFailedModel model) {
        return model;
    }
}
