/*
 * Binds the SetUserTeaTwo contract, exposing the view passed to the constructor as the View and
 * the injected SetUserTeaTwoModel as the Model, both under the activity scope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SetUserTeaTwoContract;
import com.jj.reviewnote.mvp.model.setting.SetUserTeaTwoModel;

import dagger.Provides;

@dagger.Module
public class SetUserTeaTwoModule {
    private SetUserTeaTwoContract.View view;

    /**
     * 构建SetUserTeaTwoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetUserTeaTwoModule(SetUserTeaTwoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetUserTeaTwoContract.View provideSetUserTeaTwoView() {
        return view;
    }


    /**
     * Returns its argument unchanged, only widened to the contract type.
     */
    @ActivityScope
    @Provides
    SetUserTeaTwoContract.Model provideSetUserTeaTwoModel(SetUserTeaTwoModel model) {
        return model;
    }
}
