/*
 * Dagger injects MySettingActivity through this component, drawing on MySettingModule and
 * AppComponent provisions, with @ActivityScope bindings created once per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MySettingModule;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MySettingModule.class, dependencies = AppComponent.class)
public interface MySettingComponent {
  void inject(MySettingActivity activity);
}
