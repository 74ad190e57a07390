/*
 * Dagger builds this component to inject MoneyHomeActivity, using MoneyHomeModule bindings and
 * what AppComponent exposes, and caches @ActivityScope bindings per instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MoneyHomeModule;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyHomeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MoneyHomeModule.class, dependencies = AppComponent.class)
public interface MoneyHomeComponent {
  void inject(MoneyHomeActivity activity);
}
