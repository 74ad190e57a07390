/*
 * Dagger module for SetNoteBlockContract. The constructor's View is handed out unchanged, and the
 * Model binding is met by whatever SetNoteBlockModel the graph injects.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SetNoteBlockContract;
import com.jj.reviewnote.mvp.model.setting.SetNoteBlockModel;

import dagger.Provides;

@dagger.Module
public class SetNoteBlockModule {
    private SetNoteBlockContract.View view;

    /**
     * 构建SetNoteBlockModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetNoteBlockModule(SetNoteBlockContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetNoteBlockContract.View provideSetNoteBlockView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SetNoteBlockContract.Model provideSetNoteBlockModel(SetNoteBlockModel model) {
        return model;
    }

}
