/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeLineTimeModule; inject fills the @Inject fields of a TypeLineTimeFragment it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeLineTimeModule;
import com.jj.reviewnote.mvp.ui.activity.type.TypeLineTimeFragment;

import dagger.Component;

@ActivityScope
@Component(modules = TypeLineTimeModule.class, dependencies = AppComponent.class)
public interface TypeLineTimeComponent {
  void inject(TypeLineTimeFragment fragment);
}
