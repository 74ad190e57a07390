/*
 * Dagger module exposing the TypeAna screen's view, captured at construction, and its model,
 * injected from the graph, as TypeAnaContract types.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeAnaContract;
import com.jj.reviewnote.mvp.model.type.TypeAnaModel;

import dagger.Provides;

@dagger.Module
public class TypeAnaModule {
    private TypeAnaContract.View view;

    /**
     * 构建TypeAnaModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TypeAnaModule(TypeAnaContract.View view) {
        // No null check is made here; a null view surfaces later in the view factory.
        this.view = view;
    }

    @ActivityScope
    @Provides
    TypeAnaContract.View provideTypeAnaView() {
        return view;
    }


    @ActivityScope
    @Provides
    TypeAnaContract.Model provideTypeAnaModel(TypeAnaModel model) {
        // Binds TypeAnaContract.Model to the injected TypeAnaModel by returning it unchanged.
        return model;
    }
}
