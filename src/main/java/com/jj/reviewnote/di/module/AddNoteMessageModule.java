/*
 * Supplies the AddNoteMessage contract's View and Model to a Dagger graph. The View is fixed at
 * construction, and the Model is an injected AddNoteMessageModel under its contract type.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AddNoteMessageContract;
import com.jj.reviewnote.mvp.model.AddNoteMessageModel;

import dagger.Provides;

@dagger.Module
public class AddNoteMessageModule {
    private AddNoteMessageContract.View view;

    /**
     * 构建AddNoteMessageModule时，将View的实现类传进来，这样就可以提供View的实现类
     *
     * @param view
     */
    public AddNoteMessageModule(AddNoteMessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddNoteMessageContract.View provideAddNoteMessageView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    AddNoteMessageContract.Model provideAddNoteMessageModel(AddNoteMessageModel model){
        return model;
    }
}
