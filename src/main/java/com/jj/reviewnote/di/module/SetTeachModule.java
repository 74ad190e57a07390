/*
 * Binds the teach settings contract, providing the constructor's view as its View and the injected
 * SetTeachModel as its Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SetTeachContract;
import com.jj.reviewnote.mvp.model.setting.SetTeachModel;

import dagger.Provides;

@dagger.Module
public class SetTeachModule {
    private SetTeachContract.View view;

    /**
     * 构建SetTeachModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetTeachModule(SetTeachContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetTeachContract.View provideSetTeachView() {
        return view;
    }


    /**
     * The model parameter is returned as is; with the activity scope a component reuses one result
     * instead of asking again.
     */
    @ActivityScope
    @Provides
    SetTeachContract.Model provideSetTeachModel(SetTeachModel model) {
        return model;
    }
}
