/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeNoteSortModule; inject fills the @Inject fields of a TypeNoteSortActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeNoteSortModule;
import com.jj.reviewnote.mvp.ui.activity.type.TypeNoteSortActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TypeNoteSortModule.class, dependencies = AppComponent.class)
public interface TypeNoteSortComponent {
  void inject(TypeNoteSortActivity activity);
}
