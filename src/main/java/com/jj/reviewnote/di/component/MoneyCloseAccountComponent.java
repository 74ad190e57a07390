/*
 * Dagger component injecting MoneyCloseAccountActivity, joining MoneyCloseAccountModule bindings
 * with the provisions AppComponent exposes; @ActivityScope bindings persist for each component
 * instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MoneyCloseAccountModule;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyCloseAccountActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MoneyCloseAccountModule.class, dependencies = AppComponent.class)
public interface MoneyCloseAccountComponent {
  void inject(MoneyCloseAccountActivity activity);
}
