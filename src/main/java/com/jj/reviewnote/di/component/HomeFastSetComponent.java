/*
 * Dagger component whose inject call fills HomeFastSetActivity from HomeFastSetModule and the
 * provisions AppComponent exposes, sharing @ActivityScope bindings per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.HomeFastSetModule;
import com.jj.reviewnote.mvp.ui.activity.home.HomeFastSetActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HomeFastSetModule.class, dependencies = AppComponent.class)
public interface HomeFastSetComponent {
  void inject(HomeFastSetActivity activity);
}
