/*
 * Dagger injects MoneyTodayDetailActivity through this component, combining MoneyTodayDetailModule
 * with AppComponent provision methods; each @ActivityScope binding is created once per component
 * instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MoneyTodayDetailModule;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyTodayDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MoneyTodayDetailModule.class, dependencies = AppComponent.class)
public interface MoneyTodayDetailComponent {
  void inject(MoneyTodayDetailActivity activity);
}
