/*
 * Injects GroupManagerActivity via Dagger, with bindings drawn from GroupManagerModule and from
 * what AppComponent exposes; @ActivityScope bindings persist per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.GroupManagerModule;
import com.jj.reviewnote.mvp.ui.activity.group.GroupManagerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GroupManagerModule.class, dependencies = AppComponent.class)
public interface GroupManagerComponent {
  void inject(GroupManagerActivity activity);
}
