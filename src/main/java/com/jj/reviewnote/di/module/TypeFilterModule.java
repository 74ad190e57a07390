/*
 * Binds the TypeFilter contract: the view given to the constructor is provided as the View, and
 * the injected TypeFilterModel is provided as the Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeFilterContract;
import com.jj.reviewnote.mvp.model.type.TypeFilterModel;

import dagger.Provides;

@dagger.Module
public class TypeFilterModule {
    private TypeFilterContract.View view;


    /**
     * 构建 TypeFilterModule 时，将 View 的实现类传进来，这样就可以提供 View 的实现类给 Presenter
     */

    public TypeFilterModule(TypeFilterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TypeFilterContract.View provideTypeFilterView() {
        // Returns the instance stored by the constructor on every call; if that was null, the view
        // factory's check throws.
        return this.view;
    }

    @ActivityScope
    @Provides
    TypeFilterContract.Model provideTypeFilterModel(TypeFilterModel model) {
        return model;
    }
}
