/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeFilterModule; inject fills the @Inject fields of a TypeFilterActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeFilterModule;
import com.jj.reviewnote.mvp.ui.activity.TypeFilterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TypeFilterModule.class, dependencies = AppComponent.class)
public interface TypeFilterComponent {
  void inject(TypeFilterActivity activity);
}
