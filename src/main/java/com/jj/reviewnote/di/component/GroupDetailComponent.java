/*
 * Dagger component that injects GroupDetailActivity from GroupDetailModule plus AppComponent
 * provisions, so @ActivityScope bindings are shared within one component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.GroupDetailModule;
import com.jj.reviewnote.mvp.ui.activity.group.GroupDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GroupDetailModule.class, dependencies = AppComponent.class)
public interface GroupDetailComponent {
  void inject(GroupDetailActivity activity);
}
