/*
 * Dagger component under ActivityScope that joins AuthorSellListModule with AppComponent's
 * bindings, and whose inject method fills an AuthorSellListActivity's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AuthorSellListModule;
import com.jj.reviewnote.mvp.ui.activity.mall.AuthorSellListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AuthorSellListModule.class, dependencies = AppComponent.class)
public interface AuthorSellListComponent {
  void inject(AuthorSellListActivity activity);
}
