/*
 * Binds the TypeNoteSort contract: the view passed in at construction is provided as the View, and
 * the injected TypeNoteSortModel is provided as the Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeNoteSortContract;
import com.jj.reviewnote.mvp.model.type.TypeNoteSortModel;

import dagger.Provides;

@dagger.Module
public class TypeNoteSortModule {
    private TypeNoteSortContract.View view;


    /**
     * 构建 TypeNoteSortModule 时，将 View 的实现类传进来，这样就可以提供 View 的实现类给 Presenter
     */

    public TypeNoteSortModule(TypeNoteSortContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TypeNoteSortContract.View provideTypeNoteSortView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TypeNoteSortContract.Model provideTypeNoteSortModel(TypeNoteSortModel model) {
        // Returns the injected implementation unchanged, so requests for the Model interface
        // receive a TypeNoteSortModel.
        return model;
    }
}
