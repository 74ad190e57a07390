/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SettingLaboratoryModule; its inject method fills the @Inject fields of a
 * SettingLaboratoryActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SettingLaboratoryModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingLaboratoryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SettingLaboratoryModule.class, dependencies = AppComponent.class)
public interface SettingLaboratoryComponent {
  void inject(SettingLaboratoryActivity activity);
}
