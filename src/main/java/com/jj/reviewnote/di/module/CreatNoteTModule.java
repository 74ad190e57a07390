/*
 * Dagger module for the CreatNoteT screen. It returns the View given to its constructor and binds
 * the Model interface to the CreatNoteTModel the graph injects, both under @ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.CreatNoteTContract;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;

import dagger.Provides;

@dagger.Module
//构建CreatNoteTModule时,将view的实现类传进来,这样就可以提供View的实现类
public class CreatNoteTModule {
    private CreatNoteTContract.View view;

    /**
     * 构建CreatNoteTModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public CreatNoteTModule(CreatNoteTContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreatNoteTContract.View provideCreatNoteTView() {
        return view;
    }


    @ActivityScope
    @Provides
    CreatNoteTContract.Model provideCreatNoteTModel(CreatNoteTModel model) {
        // The injected model is returned as the contract type, with no wrapping.
        return model;
    }
}
