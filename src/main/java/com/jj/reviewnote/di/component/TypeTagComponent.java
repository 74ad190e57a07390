/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeTagModule; inject fills the @Inject fields of a TypeTagFragment.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeTagModule;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTagFragment;

import dagger.Component;

@ActivityScope
@Component(modules = TypeTagModule.class, dependencies = AppComponent.class)
public interface TypeTagComponent {
  void inject(TypeTagFragment fragment);
}
