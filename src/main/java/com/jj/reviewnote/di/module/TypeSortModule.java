/*
 * Dagger module for TypeSortContract. It hands out the View passed to its constructor and maps the
 * Model interface to the TypeSortModel the graph can build.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeSortContract;
import com.jj.reviewnote.mvp.model.type.TypeSortModel;

import dagger.Provides;

@dagger.Module
public class TypeSortModule {
    /**
     * This field is set once in the constructor and never reassigned, so every view request yields
     * this instance.
     */
    private TypeSortContract.View view;

    /**
     * 构建TypeSortModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TypeSortModule(TypeSortContract.View view) {
        this.view = view;
    }

    /**
     * The scope adds little here, because the same stored instance comes back on each call.
     */
    @ActivityScope
    @Provides
    TypeSortContract.View provideTypeSortView() {
        return this.view;
    }


    /**
     * Exposes TypeSortModel under its contract type; ActivityScope keeps one model per scoped
     * component.
     */
    @ActivityScope
    @Provides
    TypeSortContract.Model provideTypeSortModel(TypeSortModel model) {
        return model;
    }
}
