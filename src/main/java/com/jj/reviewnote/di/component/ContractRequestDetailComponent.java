/*
 * Dagger component under ActivityScope that joins ContractRequestDetailModule with AppComponent's
 * bindings, and whose inject method fills a ContractRequestDetailActivity's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.ContractRequestDetailModule;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractRequestDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ContractRequestDetailModule.class, dependencies = AppComponent.class)
public interface ContractRequestDetailComponent {
  void inject(ContractRequestDetailActivity activity);
}
