/*
 * Binds the TypeRuler contract: the view given to the constructor is provided as the View, and the
 * injected TypeRulerModel is provided as the Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeRulerContract;
import com.jj.reviewnote.mvp.model.type.TypeRulerModel;

import dagger.Provides;

@dagger.Module
public class TypeRulerModule {
    private TypeRulerContract.View view;


    /**
     * 构建 TypeRulerModule 时，将 View 的实现类传进来，这样就可以提供 View 的实现类给 Presenter
     */

    public TypeRulerModule(TypeRulerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TypeRulerContract.View provideTypeRulerView() {
        // Returns the instance stored by the constructor on every call; if that was null, the view
        // factory's check throws.
        return this.view;
    }

    @ActivityScope
    @Provides
    TypeRulerContract.Model provideTypeRulerModel(TypeRulerModel model) {
        return model;
    }
}
