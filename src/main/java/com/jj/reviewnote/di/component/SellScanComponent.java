/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SellScanModule; inject fills the @Inject fields of a SellScanActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SellScanModule;
import com.jj.reviewnote.mvp.ui.activity.sell.SellScanActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SellScanModule.class, dependencies = AppComponent.class)
public interface SellScanComponent {
  void inject(SellScanActivity activity);
}
