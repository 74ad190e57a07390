/*
 * Dagger component that injects MySellActivity using MySellModule bindings plus those AppComponent
 * exposes, caching @ActivityScope bindings per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MySellModule;
import com.jj.reviewnote.mvp.ui.activity.sell.MySellActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MySellModule.class, dependencies = AppComponent.class)
public interface MySellComponent {
  void inject(MySellActivity activity);
}
