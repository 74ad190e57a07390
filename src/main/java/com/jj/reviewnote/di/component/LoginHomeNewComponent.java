/*
 * Dagger component that injects LoginHomeNewActivity from LoginHomeNewModule and AppComponent
 * provision methods, sharing each @ActivityScope binding within one component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.LoginHomeNewModule;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeNewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LoginHomeNewModule.class, dependencies = AppComponent.class)
public interface LoginHomeNewComponent {
  void inject(LoginHomeNewActivity activity);
}
