/*
 * Dagger module for TypeTSelectContract. It provides the View instance given at construction and
 * binds the Model interface to TypeTSelectModel. That model is obtained from the graph rather than
 * built here.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeTSelectContract;
import com.jj.reviewnote.mvp.model.type.TypeTSelectModel;

import dagger.Provides;

@dagger.Module
public class TypeTSelectModule {
    /**
     * Assigned once in the constructor; the view factory null-checks it on every get().
     */
    private TypeTSelectContract.View view;

    /**
     * 构建TypeTSelectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TypeTSelectModule(TypeTSelectContract.View view) {
        this.view = view;
    }

    /**
     * Scoping caches the first result, and the stored field already makes every call return the
     * same view.
     */
    @ActivityScope
    @Provides
    TypeTSelectContract.View provideTypeTSelectView() {
        return this.view;
    }


    /**
     * Binds TypeTSelectModel to its contract type; ActivityScope keeps one model per scoped
     * component.
     */
    @ActivityScope
    @Provides
    TypeTSelectContract.Model provideTypeTSelectModel(TypeTSelectModel model) {
        return model;
    }
}
