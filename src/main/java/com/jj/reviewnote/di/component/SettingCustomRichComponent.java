/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SettingCustomRichModule; its inject method fills the @Inject fields of a
 * SettingCustomRichActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SettingCustomRichModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingCustomRichActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SettingCustomRichModule.class, dependencies = AppComponent.class)
public interface SettingCustomRichComponent {
  void inject(SettingCustomRichActivity activity);
}
