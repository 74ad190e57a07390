/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SetCheckOutModule; inject fills the @Inject fields of a SetCheckOutActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SetCheckOutModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SetCheckOutActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetCheckOutModule.class, dependencies = AppComponent.class)
public interface SetCheckOutComponent {
  void inject(SetCheckOutActivity activity);
}
