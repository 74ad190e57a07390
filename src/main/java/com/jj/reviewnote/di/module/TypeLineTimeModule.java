/*
 * Binds the TypeLineTime contract: the view given to the constructor is provided as the View, and
 * the injected TypeLineTimeModel is provided as the Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeLineTimeContract;
import com.jj.reviewnote.mvp.model.type.TypeLineTimeModel;

import dagger.Provides;

@dagger.Module
public class TypeLineTimeModule {
    private TypeLineTimeContract.View view;


    /**
     * 构建 TypeLineTimeModule 时，将 View 的实现类传进来，这样就可以提供 View 的实现类给 Presenter
     */

    public TypeLineTimeModule(TypeLineTimeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TypeLineTimeContract.View provideTypeLineTimeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TypeLineTimeContract.Model provideTypeLineTimeModel(TypeLineTimeModel model) {
        // Returns the injected implementation unchanged, so requests for the Model interface
        // receive a TypeLineTimeModel.
        return model;
    }
}
