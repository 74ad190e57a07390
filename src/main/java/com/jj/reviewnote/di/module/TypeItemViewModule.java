/*
 * Binds the TypeItemView contract: the view passed in at construction is provided as the View, and
 * the injected TypeItemViewModel is provided as the Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeItemViewContract;
import com.jj.reviewnote.mvp.model.type.TypeItemViewModel;

import dagger.Provides;

@dagger.Module
public class TypeItemViewModule {
    private TypeItemViewContract.View view;


    /**
     * 构建 TypeItemViewModule 时，将 View 的实现类传进来，这样就可以提供 View 的实现类给 Presenter
     */

    public TypeItemViewModule(TypeItemViewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TypeItemViewContract.View provideTypeItemViewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TypeItemViewContract.Model provideTypeItemViewModel(TypeItemViewModel model) {
        // Returns the injected implementation unchanged, so requests for the Model interface
        // receive a TypeItemViewModel.
        return model;
    }
}
