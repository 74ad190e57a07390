/*
 * Dagger module for the SetAddUser screen: it returns the View from its constructor as
 * SetAddUserContract.View, and exposes an injected SetAddUserModel as SetAddUserContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SetAddUserContract;
import com.jj.reviewnote.mvp.model.setting.SetAddUserModel;

import dagger.Provides;

@dagger.Module
public class SetAddUserModule {
    /**
     * Assigned once in the constructor and never changed, so every request for the view returns
     * this same reference.
     */
    private SetAddUserContract.View view;

    /**
     * 构建SetAddUserModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetAddUserModule(SetAddUserContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetAddUserContract.View provideSetAddUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SetAddUserContract.Model provideSetAddUserModel(SetAddUserModel model) {
        return model;
    }
}
