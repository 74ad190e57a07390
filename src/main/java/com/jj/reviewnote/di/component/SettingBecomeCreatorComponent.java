/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SettingBecomeCreatorModule; its inject method fills the @Inject fields of a
 * SettingBecomeCreatorActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SettingBecomeCreatorModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingBecomeCreatorActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SettingBecomeCreatorModule.class, dependencies = AppComponent.class)
public interface SettingBecomeCreatorComponent {
  void inject(SettingBecomeCreatorActivity activity);
}
