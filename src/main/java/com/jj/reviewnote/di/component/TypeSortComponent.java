/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeSortModule; inject fills the @Inject fields of a TypeSortActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeSortModule;
import com.jj.reviewnote.mvp.ui.activity.type.TypeSortActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TypeSortModule.class, dependencies = AppComponent.class)
public interface TypeSortComponent {
  void inject(TypeSortActivity activity);
}
