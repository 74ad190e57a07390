/*
 * Dagger injects GroupDetailMemberFragment through this component, combining
 * GroupDetailMemberModule with AppComponent, and keeps each @ActivityScope binding once for the
 * component's lifetime.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.GroupDetailMemberModule;
import com.jj.reviewnote.mvp.ui.activity.group.GroupDetailMemberFragment;

import dagger.Component;

@ActivityScope
@Component(modules = GroupDetailMemberModule.class, dependencies = AppComponent.class)
public interface GroupDetailMemberComponent {
  void inject(GroupDetailMemberFragment fragment);
}
