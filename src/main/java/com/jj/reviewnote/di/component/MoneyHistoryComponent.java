/*
 * Dagger component that injects MoneyHistoryActivity from MoneyHistoryModule plus AppComponent
 * provisions, reusing each @ActivityScope binding within one component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MoneyHistoryModule;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MoneyHistoryModule.class, dependencies = AppComponent.class)
public interface MoneyHistoryComponent {
  void inject(MoneyHistoryActivity activity);
}
