/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SellTypeModule; inject fills the @Inject fields of a SellTypeActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SellTypeModule;
import com.jj.reviewnote.mvp.ui.activity.sell.SellTypeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SellTypeModule.class, dependencies = AppComponent.class)
public interface SellTypeComponent {
  void inject(SellTypeActivity activity);
}
