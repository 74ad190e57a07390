/*
 * Dagger component injecting GroupCreatActivity; its graph joins GroupCreatModule bindings with
 * those AppComponent exposes, and @ActivityScope bindings are held per instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.GroupCreatModule;
import com.jj.reviewnote.mvp.ui.activity.group.GroupCreatActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GroupCreatModule.class, dependencies = AppComponent.class)
public interface GroupCreatComponent {
  void inject(GroupCreatActivity activity);
}
