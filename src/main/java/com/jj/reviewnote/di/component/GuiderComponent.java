/*
 * Dagger component that injects HomeGuiderActivity using GuiderModule bindings and AppComponent
 * provisions, caching @ActivityScope bindings for each component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.GuiderModule;
import com.jj.reviewnote.mvp.ui.activity.HomeGuiderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GuiderModule.class, dependencies = AppComponent.class)
public interface GuiderComponent {
  void inject(HomeGuiderActivity activity);
}
