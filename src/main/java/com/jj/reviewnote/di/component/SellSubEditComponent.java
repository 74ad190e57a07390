/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SellSubEditModule; inject fills the @Inject fields of a SellSubEditActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SellSubEditModule;
import com.jj.reviewnote.mvp.ui.activity.sell.SellSubEditActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SellSubEditModule.class, dependencies = AppComponent.class)
public interface SellSubEditComponent {
  void inject(SellSubEditActivity activity);
}
