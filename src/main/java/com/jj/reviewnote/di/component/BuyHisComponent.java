/*
 * Dagger component under ActivityScope that joins BuyHisModule with AppComponent's bindings, and
 * whose inject method fills a BuyHisActivity's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.BuyHisModule;
import com.jj.reviewnote.mvp.ui.activity.setting.BuyHisActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BuyHisModule.class, dependencies = AppComponent.class)
public interface BuyHisComponent {
  void inject(BuyHisActivity activity);
}
