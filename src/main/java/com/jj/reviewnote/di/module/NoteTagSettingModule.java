/*
 * Exposes the tag-setting screen's view and model to Dagger as contract interfaces, both under
 * activity scope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteTagSettingContract;
import com.jj.reviewnote.mvp.model.note.NoteTagSettingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NoteTagSettingModule {
    /**
     * The view is kept for the module's lifetime and returned unchanged; if it is null, the
     * generated view factory's get() throws instead of injecting it.
     */
    private NoteTagSettingContract.View view;

    public NoteTagSettingModule(NoteTagSettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteTagSettingContract.View provideNoteTagSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteTagSettingContract.Model provideNoteTagSettingModel(NoteTagSettingModel model) {
        return model;
    }
}
