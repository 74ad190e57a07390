/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SellHomeDetailModule; its inject method fills the @Inject fields of a SellHomeDetailActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SellHomeDetailModule;
import com.jj.reviewnote.mvp.ui.activity.sell.SellHomeDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SellHomeDetailModule.class, dependencies = AppComponent.class)
public interface SellHomeDetailComponent {
  void inject(SellHomeDetailActivity activity);
}
