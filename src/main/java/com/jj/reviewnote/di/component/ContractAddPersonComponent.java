/*
 * Dagger component under ActivityScope that joins ContractAddPersonModule with AppComponent's
 * bindings, and whose inject method fills a ContractAddPersonActivity's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.ContractAddPersonModule;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractAddPersonActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ContractAddPersonModule.class, dependencies = AppComponent.class)
public interface ContractAddPersonComponent {
  void inject(ContractAddPersonActivity activity);
}
