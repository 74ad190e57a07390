/*
 * Dagger component under ActivityScope that joins BackDatabaseDetailModule with AppComponent's
 * bindings, and whose inject method fills a SetBackDatabaseDetailActivity's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.BackDatabaseDetailModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBackDatabaseDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BackDatabaseDetailModule.class, dependencies = AppComponent.class)
public interface BackDatabaseDetailComponent {
  void inject(SetBackDatabaseDetailActivity activity);
}
