/*
 * Dagger module for TypeTContract. It returns the constructor-supplied View and binds the Model
 * interface to TypeTModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeTContract;
import com.jj.reviewnote.mvp.model.type.TypeTModel;

import dagger.Provides;

@dagger.Module
public class TypeTModule {
    /**
     * Held for the module's lifetime; a null value only fails when the view factory checks it.
     */
    private TypeTContract.View view;

    /**
     * 构建TypeTModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TypeTModule(TypeTContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TypeTContract.View provideTypeTView() {
        return this.view;
    }


    /**
     * Exposes TypeTModel under its contract type, cached once per scoped component.
     */
    @ActivityScope
    @Provides
    TypeTContract.Model provideTypeTModel(TypeTModel model) {
        return model;
    }
}
