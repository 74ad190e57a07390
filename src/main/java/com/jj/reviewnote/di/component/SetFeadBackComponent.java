/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SetFeadBackModule; inject fills the @Inject fields of a SetFeadBackActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SetFeadBackModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SetFeadBackActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetFeadBackModule.class, dependencies = AppComponent.class)
public interface SetFeadBackComponent {
  void inject(SetFeadBackActivity activity);
}
