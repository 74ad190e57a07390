/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeListModule; inject fills the @Inject fields of a TypeListFragment.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeListModule;
import com.jj.reviewnote.mvp.ui.activity.type.TypeListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = TypeListModule.class, dependencies = AppComponent.class)
public interface TypeListComponent {
  void inject(TypeListFragment fragment);
}
