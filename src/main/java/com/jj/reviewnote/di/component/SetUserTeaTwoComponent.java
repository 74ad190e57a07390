/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SetUserTeaTwoModule; its inject method fills the @Inject fields of a SetUserTeaTwoActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SetUserTeaTwoModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SetUserTeaTwoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetUserTeaTwoModule.class, dependencies = AppComponent.class)
public interface SetUserTeaTwoComponent {
  void inject(SetUserTeaTwoActivity activity);
}
