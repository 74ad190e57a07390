/*
 * Dagger injects HandleDetailActivity through this component, drawing on HandleDetailModule and on
 * AppComponent, with each @ActivityScope binding created once per instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.HandleDetailModule;
import com.jj.reviewnote.mvp.ui.activity.sell.HandleDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HandleDetailModule.class, dependencies = AppComponent.class)
public interface HandleDetailComponent {
  void inject(HandleDetailActivity activity);
}
