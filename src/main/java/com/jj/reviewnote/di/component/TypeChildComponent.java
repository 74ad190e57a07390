/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeChildModule; inject fills the @Inject fields of a TypeChildFragment it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeChildModule;
import com.jj.reviewnote.mvp.ui.activity.type.TypeChildFragment;

import dagger.Component;

@ActivityScope
@Component(modules = TypeChildModule.class, dependencies = AppComponent.class)
public interface TypeChildComponent {
  void inject(TypeChildFragment fragment);
}
