/*
 * Dagger component under ActivityScope that joins ContractDetailModule with AppComponent's
 * bindings, and whose inject method fills a ContractDetailActivity's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.ContractDetailModule;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ContractDetailModule.class, dependencies = AppComponent.class)
public interface ContractDetailComponent {
  void inject(ContractDetailActivity activity);
}
