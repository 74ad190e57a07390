/*
 * Fills MoneyCloseDetailActivity's @Inject fields via Dagger, drawing on MoneyCloseDetailModule
 * and AppComponent provision methods, with @ActivityScope bindings held once per component
 * instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MoneyCloseDetailModule;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyCloseDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MoneyCloseDetailModule.class, dependencies = AppComponent.class)
public interface MoneyCloseDetailComponent {
  void inject(MoneyCloseDetailActivity activity);
}
