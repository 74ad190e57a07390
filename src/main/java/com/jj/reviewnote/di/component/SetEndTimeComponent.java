/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SetEndTimeModule; inject fills the @Inject fields of a SetEndTimeActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SetEndTimeModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SetEndTimeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetEndTimeModule.class, dependencies = AppComponent.class)
public interface SetEndTimeComponent {
  void inject(SetEndTimeActivity activity);
}
