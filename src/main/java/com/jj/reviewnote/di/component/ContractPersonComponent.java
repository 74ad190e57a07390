/*
 * Dagger component under ActivityScope that joins ContractPersonModule with AppComponent's
 * bindings, and whose inject method fills a ContractPersonActivity's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.ContractPersonModule;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractPersonActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ContractPersonModule.class, dependencies = AppComponent.class)
public interface ContractPersonComponent {
  void inject(ContractPersonActivity activity);
}
