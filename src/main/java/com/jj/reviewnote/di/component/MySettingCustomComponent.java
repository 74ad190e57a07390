/*
 * Dagger component whose inject method fills MySettingCustomActivity from MySettingCustomModule
 * and the provisions AppComponent exposes, sharing each @ActivityScope binding within one
 * component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MySettingCustomModule;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingCustomActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MySettingCustomModule.class, dependencies = AppComponent.class)
public interface MySettingCustomComponent {
  void inject(MySettingCustomActivity activity);
}
