/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SellCloseMessageModule; its inject method fills the @Inject fields of a
 * SellCloseMessageActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SellCloseMessageModule;
import com.jj.reviewnote.mvp.ui.activity.sell.SellCloseMessageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SellCloseMessageModule.class, dependencies = AppComponent.class)
public interface SellCloseMessageComponent {
  void inject(SellCloseMessageActivity activity);
}
