/*
 * Dagger module for the EditAccountNew screen. It returns the View handed to its constructor and
 * binds the Model interface to the injected EditAccountNewModel, both under @ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.EditAccountNewContract;
import com.jj.reviewnote.mvp.model.EditAccountNewModel;

import dagger.Provides;

@dagger.Module
//构建EditAccountNewModule时,将view的实现类传进来,这样就可以提供View的实现类
public class EditAccountNewModule {
    private EditAccountNewContract.View view;

    /**
     * 构建EditAccountNewModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public EditAccountNewModule(EditAccountNewContract.View view) {
        // Stored without a null check; a null here is caught only when the view factory's get()
        // runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditAccountNewContract.View provideEditAccountNewView() {
        return view;
    }


    @ActivityScope
    @Provides
    EditAccountNewContract.Model provideEditAccountNewModel(EditAccountNewModel model) {
        return model;
    }
}
