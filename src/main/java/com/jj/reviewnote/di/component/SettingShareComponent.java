/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SettingShareModule; inject fills the @Inject fields of a SettingShareActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SettingShareModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingShareActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SettingShareModule.class, dependencies = AppComponent.class)
public interface SettingShareComponent {
  void inject(SettingShareActivity activity);
}
