/*
 * Dagger module handing the TypeDetail screen its view, captured in the constructor, and its
 * model, injected from the graph. Both are exposed only as TypeDetailContract interfaces.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeDetailContract;
import com.jj.reviewnote.mvp.model.type.TypeDetailModel;

import dagger.Provides;

@dagger.Module
public class TypeDetailModule {
    private TypeDetailContract.View view;

    /**
     * 构建TypeDetailModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TypeDetailModule(TypeDetailContract.View view) {
        // Stored unchecked; a null view is only caught when the view factory null-checks it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    TypeDetailContract.View provideTypeDetailView() {
        return view;
    }


    @ActivityScope
    @Provides
    TypeDetailContract.Model provideTypeDetailModel(TypeDetailModel model) {
        // Returns the injected TypeDetailModel unchanged, so it serves as
        // TypeDetailContract.Model.
        return model;
    }
}
