/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SellOrderDetailModule; its inject method fills the @Inject fields of a SellOrderDetailActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SellOrderDetailModule;
import com.jj.reviewnote.mvp.ui.activity.sell.SellOrderDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SellOrderDetailModule.class, dependencies = AppComponent.class)
public interface SellOrderDetailComponent {
  void inject(SellOrderDetailActivity activity);
}
