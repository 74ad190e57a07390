/*
 * Dagger module supplying the TypeDetailWithType screen's view, fixed at construction, and its
 * model, taken from the graph. Both are typed as TypeDetailWithTypeContract interfaces, so
 * dependents never see the concrete classes.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TypeDetailWithTypeContract;
import com.jj.reviewnote.mvp.model.type.TypeDetailWithTypeModel;

import dagger.Provides;

@dagger.Module
public class TypeDetailWithTypeModule {
    private TypeDetailWithTypeContract.View view;

    /**
     * 构建TypeDetailWithTypeModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TypeDetailWithTypeModule(TypeDetailWithTypeContract.View view) {
        // Accepted without a check; a null view is only caught by the view factory's null check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    TypeDetailWithTypeContract.View provideTypeDetailWithTypeView() {
        return view;
    }


    @ActivityScope
    @Provides
    TypeDetailWithTypeContract.Model provideTypeDetailWithTypeModel(TypeDetailWithTypeModel model) {
        // The injected TypeDetailWithTypeModel is returned as is, which binds the contract's Model
        // interface to that class.
        return model;
    }
}
