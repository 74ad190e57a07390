/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeDetailWithTypeModule; its inject method fills the @Inject fields of a
 * TypeDetailWithTypeActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeDetailWithTypeModule;
import com.jj.reviewnote.mvp.ui.activity.type.TypeDetailWithTypeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TypeDetailWithTypeModule.class, dependencies = AppComponent.class)
public interface TypeDetailWithTypeComponent {
  void inject(TypeDetailWithTypeActivity activity);
}
