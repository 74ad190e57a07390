/*
 * Dagger module for TypeTagContract. It provides the View given to its constructor and maps the
 * Model interface to TypeTagModel, which is imported from the model.fragment package.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeTagContract;
import com.jj.reviewnote.mvp.model.fragment.TypeTagModel;

import dagger.Provides;

@dagger.Module
public class TypeTagModule {
    /**
     * Set once by the constructor; a null here only fails when the view factory checks it.
     */
    private TypeTagContract.View view;

    /**
     * 构建TypeTagModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TypeTagModule(TypeTagContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TypeTagContract.View provideTypeTagView() {
        return this.view;
    }


    /**
     * Binds TypeTagModel to its contract type, with one instance kept per scoped component.
     */
    @ActivityScope
    @Provides
    TypeTagContract.Model provideTypeTagModel(TypeTagModel model) {
        return model;
    }
}
