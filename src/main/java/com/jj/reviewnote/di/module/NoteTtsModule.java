/*
 * Binds the text-to-speech screen's contract for Dagger, exposing the view passed in and the
 * graph-built model unchanged.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteTtsContract;
import com.jj.reviewnote.mvp.model.note.NoteTtsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NoteTtsModule {
    /**
     * Returned by the view binding as is; a null here makes the view factory's get() throw.
     */
    private NoteTtsContract.View view;

    /**
     * 构建NoteTtsModule时将view传进来
     */
    public NoteTtsModule(NoteTtsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteTtsContract.View provideNoteTtsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteTtsContract.Model provideNoteTtsModel(NoteTtsModel model) {
        return model;
    }
}
