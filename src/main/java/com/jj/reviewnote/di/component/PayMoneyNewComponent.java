/*
 * Dagger component, in activity scope, that joins the bindings AppComponent exposes with
 * PayMoneyNewModule and injects the fields of a PayMoneyNewActivity passed to inject.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.PayMoneyNewModule;
import com.jj.reviewnote.mvp.ui.activity.account.PayMoneyNewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PayMoneyNewModule.class, dependencies = AppComponent.class)
public interface PayMoneyNewComponent {
  void inject(PayMoneyNewActivity activity);
}
