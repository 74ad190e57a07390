/*
 * Dagger module for the fast-type screen. It keeps the View handed to its constructor and offers
 * it, along with the concrete FastTypeModel, under the FastTypeContract interfaces; both bindings
 * are marked @ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.FastTypeContract;
import com.jj.reviewnote.mvp.model.note.FastTypeModel;

import dagger.Provides;

@dagger.Module
public class FastTypeModule {
    private FastTypeContract.View view;

    /**
     * 构建FastTypeModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideFastTypeView()}
     * @param view
     */
    public FastTypeModule(FastTypeContract.View view) {
        // A null view is stored as given. The view factory's get() then fails with a
        // NullPointerException.
        this.view = view;
    }


    @ActivityScope
    @Provides
    FastTypeContract.View provideFastTypeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FastTypeContract.Model provideFastTypeModel(FastTypeModel model) {
        return model;
    }
}
