/*
 * Dagger component whose inject method fills GroupListActivity from GroupListModule bindings and
 * AppComponent provisions, caching @ActivityScope bindings per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.GroupListModule;
import com.jj.reviewnote.mvp.ui.activity.group.GroupListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GroupListModule.class, dependencies = AppComponent.class)
public interface GroupListComponent {
  void inject(GroupListActivity activity);
}
