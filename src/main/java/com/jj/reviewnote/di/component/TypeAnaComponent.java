/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeAnaModule; inject fills the @Inject fields of a TypeAnaActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeAnaModule;
import com.jj.reviewnote.mvp.ui.activity.type.TypeAnaActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TypeAnaModule.class, dependencies = AppComponent.class)
public interface TypeAnaComponent {
  void inject(TypeAnaActivity activity);
}
