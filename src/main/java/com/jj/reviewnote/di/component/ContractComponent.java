/*
 * Dagger component under ActivityScope that joins ContractModule with AppComponent's bindings, and
 * whose inject method fills a ContractActivity's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.ContractModule;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ContractModule.class, dependencies = AppComponent.class)
public interface ContractComponent {
  void inject(ContractActivity activity);
}
