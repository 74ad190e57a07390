/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeRulerModule; inject fills the @Inject fields of a TypeRulerActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeRulerModule;
import com.jj.reviewnote.mvp.ui.activity.type.TypeRulerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TypeRulerModule.class, dependencies = AppComponent.class)
public interface TypeRulerComponent {
  void inject(TypeRulerActivity activity);
}
