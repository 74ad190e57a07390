/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SellHomeTwoModule; inject fills the @Inject fields of a SellHomeTwoActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SellHomeTwoModule;
import com.jj.reviewnote.mvp.ui.activity.sell.SellHomeTwoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SellHomeTwoModule.class, dependencies = AppComponent.class)
public interface SellHomeTwoComponent {
  void inject(SellHomeTwoActivity activity);
}
