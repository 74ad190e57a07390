/*
 * Injects HomeItemViewActivity via Dagger, combining HomeItemViewModule bindings with AppComponent
 * provision methods; @ActivityScope bindings live once per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.HomeItemViewModule;
import com.jj.reviewnote.mvp.ui.activity.home.HomeItemViewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HomeItemViewModule.class, dependencies = AppComponent.class)
public interface HomeItemViewComponent {
  void inject(HomeItemViewActivity activity);
}
