/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SetMyShareModule; inject fills the @Inject fields of a SetMyShareActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SetMyShareModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SetMyShareActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetMyShareModule.class, dependencies = AppComponent.class)
public interface SetMyShareComponent {
  void inject(SetMyShareActivity activity);
}
