/*
 * Dagger module for TypeTwoContract. It supplies the constructor-provided View and binds the Model
 * interface to TypeTwoModel from the graph.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeTwoContract;
import com.jj.reviewnote.mvp.model.type.TypeTwoModel;

import dagger.Provides;

@dagger.Module
public class TypeTwoModule {
    /**
     * Held for the module's lifetime; the view factory null-checks it on each request.
     */
    private TypeTwoContract.View view;

    /**
     * 构建TypeTwoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TypeTwoModule(TypeTwoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TypeTwoContract.View provideTypeTwoView() {
        return this.view;
    }


    /**
     * Exposes TypeTwoModel under its contract type, cached once per scoped component.
     */
    @ActivityScope
    @Provides
    TypeTwoContract.Model provideTypeTwoModel(TypeTwoModel model) {
        return model;
    }
}
