/*
 * Dagger module that supplies the TypeChild screen's view, fixed when the module is created, and
 * its model, which comes from the graph, both typed as TypeChildContract interfaces.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeChildContract;
import com.jj.reviewnote.mvp.model.type.TypeChildModel;

import dagger.Provides;

@dagger.Module
public class TypeChildModule {
    private TypeChildContract.View view;

    /**
     * 构建TypeChildModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TypeChildModule(TypeChildContract.View view) {
        // Kept as given, even null; the view factory's null check then fails on request.
        this.view = view;
    }

    @ActivityScope
    @Provides
    TypeChildContract.View provideTypeChildView() {
        return view;
    }


    @ActivityScope
    @Provides
    TypeChildContract.Model provideTypeChildModel(TypeChildModel model) {
        // The injected TypeChildModel is returned unchanged and so serves as
        // TypeChildContract.Model.
        return model;
    }
}
