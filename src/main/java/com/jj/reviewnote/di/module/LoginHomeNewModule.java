/*
 * Dagger module for the login home screen. It keeps the View passed to its constructor and binds
 * that view and an injected LoginHomeNewModel to the LoginHomeNewContract interfaces. Both
 * bindings are ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.LoginHomeNewContract;
import com.jj.reviewnote.mvp.model.LoginHomeNewModel;

import dagger.Provides;

@dagger.Module
public class LoginHomeNewModule {

    private LoginHomeNewContract.View view;

    /**
     * 构建LoginHomeNewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginHomeNewModule(LoginHomeNewContract.View view) {
        this.view = view;
    }

    //注册_提供自己本来的实现类
    @ActivityScope
    @Provides
    LoginHomeNewContract.View provideLoginHomeNewView() {
        // Returns the constructor's instance unchanged. A null passed in is only caught later, by
        // the view factory's null check.
        return this.view;
    }

    //注册_提供Model的实现类
    @ActivityScope
    @Provides
    LoginHomeNewContract.Model provideLoginHomeNewModel(LoginHomeNewModel model) {
        // The concrete model comes from the dependency graph and is returned as is, so consumers
        // see only the contract type.
        return model;
    }

}
