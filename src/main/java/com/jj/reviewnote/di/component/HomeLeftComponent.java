/*
 * Dagger component that fills HomeLeftFragment's @Inject fields from HomeLeftModule plus
 * AppComponent, keeping @ActivityScope bindings once per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.HomeLeftModule;
import com.jj.reviewnote.mvp.ui.activity.home.HomeLeftFragment;

import dagger.Component;

@ActivityScope
@Component(modules = HomeLeftModule.class, dependencies = AppComponent.class)
public interface HomeLeftComponent {
  void inject(HomeLeftFragment fragment);
}
