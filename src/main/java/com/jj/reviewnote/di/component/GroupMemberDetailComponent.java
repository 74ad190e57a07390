/*
 * Dagger builds this component to inject GroupMemberDetailActivity, joining
 * GroupMemberDetailModule bindings with AppComponent provisions and caching @ActivityScope
 * bindings per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.GroupMemberDetailModule;
import com.jj.reviewnote.mvp.ui.activity.group.GroupMemberDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GroupMemberDetailModule.class, dependencies = AppComponent.class)
public interface GroupMemberDetailComponent {
  void inject(GroupMemberDetailActivity activity);
}
