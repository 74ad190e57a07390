/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeDetailModule; inject fills the @Inject fields of a TypeDetailActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeDetailModule;
import com.jj.reviewnote.mvp.ui.activity.type.TypeDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TypeDetailModule.class, dependencies = AppComponent.class)
public interface TypeDetailComponent {
  void inject(TypeDetailActivity activity);
}
