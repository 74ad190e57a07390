/*
 * Dagger component under ActivityScope that joins ContractPersonsModule with AppComponent's
 * bindings, and whose inject method fills a ContractPersonsFragment's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.ContractPersonsModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.ContractPersonsFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ContractPersonsModule.class, dependencies = AppComponent.class)
public interface ContractPersonsComponent {
  void inject(ContractPersonsFragment fragment);
}
