/*
 * Dagger module for the TypeScanContract screen. It returns the View it was constructed with, and
 * binds the Model interface to the TypeScanModel instance that the dependency graph supplies.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeScanContract;
import com.jj.reviewnote.mvp.model.type.TypeScanModel;

import dagger.Provides;

@dagger.Module
public class TypeScanModule {
    /**
     * The module keeps this reference for its whole lifetime; a null here only fails later, when
     * the view factory null-checks it.
     */
    private TypeScanContract.View view;

    /**
     * 构建TypeScanModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TypeScanModule(TypeScanContract.View view) {
        this.view = view;
    }

    /**
     * The stored field already makes every call return the same view; the scope also caches the
     * first result once per scoped component.
     */
    @ActivityScope
    @Provides
    TypeScanContract.View provideTypeScanView() {
        return this.view;
    }


    /**
     * The contract interface is bound to the concrete TypeScanModel, and ActivityScope reuses one
     * instance within the component.
     */
    @ActivityScope
    @Provides
    TypeScanContract.Model provideTypeScanModel(TypeScanModel model) {
        return model;
    }
}
