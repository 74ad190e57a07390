/*
 * Binds the TypeLine contract: the constructor's view is provided as the View, and the injected
 * TypeLineModel is provided as the Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeLineContract;
import com.jj.reviewnote.mvp.model.type.TypeLineModel;

import dagger.Provides;

@dagger.Module
public class TypeLineModule {
    private TypeLineContract.View view;


    /**
     * 构建 TypeLineModule 时，将 View 的实现类传进来，这样就可以提供 View 的实现类给 Presenter
     */

    public TypeLineModule(TypeLineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TypeLineContract.View provideTypeLineView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TypeLineContract.Model provideTypeLineModel(TypeLineModel model) {
        // Hands back the injected TypeLineModel as the contract's Model interface without changing
        // it.
        return model;
    }
}
