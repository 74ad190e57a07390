/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * PayShowModule; inject fills the @Inject fields of a PayShowActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.PayShowModule;
import com.jj.reviewnote.mvp.ui.activity.account.PayShowActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PayShowModule.class, dependencies = AppComponent.class)
public interface PayShowComponent {
  void inject(PayShowActivity activity);
}
