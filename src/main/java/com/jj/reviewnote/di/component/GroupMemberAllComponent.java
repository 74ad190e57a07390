/*
 * Dagger component that fills GroupMemberAllFragment's @Inject fields from GroupMemberAllModule
 * and AppComponent provision methods, creating each @ActivityScope binding once per instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.GroupMemberAllModule;
import com.jj.reviewnote.mvp.ui.activity.group.GroupMemberAllFragment;

import dagger.Component;

@ActivityScope
@Component(modules = GroupMemberAllModule.class, dependencies = AppComponent.class)
public interface GroupMemberAllComponent {
  void inject(GroupMemberAllFragment fragment);
}
