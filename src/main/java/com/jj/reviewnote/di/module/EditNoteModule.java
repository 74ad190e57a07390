/*
 * Module for the note editing screen. It returns the View passed to its constructor and binds the
 * Model interface to the injected EditNoteModel, both marked @ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.EditNoteContract;
import com.jj.reviewnote.mvp.model.EditNoteModel;

import dagger.Provides;

@dagger.Module
//构建EditNoteModule时,将view的实现类传进来,这样就可以提供View的实现类
public class EditNoteModule {
    private EditNoteContract.View view;

    /**
     * 构建EditNoteModule时,将View的实现类传进来,这样就可以提供View的实现类
     * @param view
     */
    public EditNoteModule(EditNoteContract.View view) {
    	this.view = view;
    }

	@ActivityScope
	@Provides
	EditNoteContract.View provideEditNoteView() {
		return view;
	}

    
    @ActivityScope
    @Provides
    EditNoteContract.Model provideEditNoteModel(EditNoteModel model) {
        // Only retypes the injected model as the contract interface.
        return model;
    }
}
