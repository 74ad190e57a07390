/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SetAddUserModule; inject fills the @Inject fields of a SetAddUserActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SetAddUserModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SetAddUserActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetAddUserModule.class, dependencies = AppComponent.class)
public interface SetAddUserComponent {
  void inject(SetAddUserActivity activity);
}
