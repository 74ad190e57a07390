/*
 * Provides the speech-person screen's view and model to Dagger as contract types under activity
 * scope. The view comes from the constructor argument, and the model comes from the graph.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteTtsPersonContract;
import com.jj.reviewnote.mvp.model.note.NoteTtsPersonModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NoteTtsPersonModule {
    /**
     * Kept as given and handed out by the view binding; if it is null, the view factory's get()
     * fails rather than injecting it.
     */
    private NoteTtsPersonContract.View view;

    /**
     * 构建NoteTtsPersonModule时将view传进来
     */
    public NoteTtsPersonModule(NoteTtsPersonContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteTtsPersonContract.View provideNoteTtsPersonView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteTtsPersonContract.Model provideNoteTtsPersonModel(NoteTtsPersonModel model) {
        return model;
    }
}
