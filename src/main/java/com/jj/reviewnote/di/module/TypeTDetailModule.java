/*
 * Dagger module for TypeTDetailContract. It supplies the View instance given at construction and
 * binds the Model interface to TypeTDetailModel. The model comes from the graph, so its own
 * dependencies are resolved elsewhere.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeTDetailContract;
import com.jj.reviewnote.mvp.model.type.TypeTDetailModel;

import dagger.Provides;

@dagger.Module
public class TypeTDetailModule {
    /**
     * Set once by the constructor; the view factory null-checks it each time get() is called.
     */
    private TypeTDetailContract.View view;

    /**
     * 构建TypeTDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TypeTDetailModule(TypeTDetailContract.View view) {
        this.view = view;
    }

    /**
     * The scope caches per component, though the field already guarantees one instance per module.
     */
    @ActivityScope
    @Provides
    TypeTDetailContract.View provideTypeTDetailView() {
        return this.view;
    }


    /**
     * Binds TypeTDetailModel to its contract type; ActivityScope means a single model per scoped
     * component.
     */
    @ActivityScope
    @Provides
    TypeTDetailContract.Model provideTypeTDetailModel(TypeTDetailModel model) {
        return model;
    }
}
