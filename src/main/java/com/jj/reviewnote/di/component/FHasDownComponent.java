/*
 * Injects FHasDownFragment through Dagger, combining FHasDownModule bindings with those
 * AppComponent exposes; @ActivityScope bindings live as long as this component instance does.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.FHasDownModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FHasDownFragment;

import dagger.Component;

@ActivityScope
@Component(modules = FHasDownModule.class, dependencies = AppComponent.class)
public interface FHasDownComponent {
  void inject(FHasDownFragment fragment);
}
