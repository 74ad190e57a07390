/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SetExcelModule; inject fills the @Inject fields of a SetExcelActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SetExcelModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SetExcelActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetExcelModule.class, dependencies = AppComponent.class)
public interface SetExcelComponent {
  void inject(SetExcelActivity activity);
}
