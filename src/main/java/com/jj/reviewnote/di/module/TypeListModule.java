/*
 * Binds the TypeList contract: the constructor's view is provided as the View, and the injected
 * TypeListModel is provided as the Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeListContract;
import com.jj.reviewnote.mvp.model.fragment.TypeListModel;

import dagger.Provides;

@dagger.Module
public class TypeListModule {
    private TypeListContract.View view;


    /**
     * 构建 TypeListModule 时，将 View 的实现类传进来，这样就可以提供 View 的实现类给 Presenter
     */

    public TypeListModule(TypeListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TypeListContract.View provideTypeListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TypeListContract.Model provideTypeListModel(TypeListModel model) {
        // Hands back the injected TypeListModel as the contract's Model interface without changing
        // it.
        return model;
    }
}
