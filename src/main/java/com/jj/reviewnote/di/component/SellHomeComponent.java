/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SellHomeModule; inject fills the @Inject fields of a SellHomeActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SellHomeModule;
import com.jj.reviewnote.mvp.ui.activity.sell.SellHomeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SellHomeModule.class, dependencies = AppComponent.class)
public interface SellHomeComponent {
  void inject(SellHomeActivity activity);
}
