/*
 * Fills the @Inject fields of GroupDelMemberActivity via Dagger, drawing on GroupDelMemberModule
 * and AppComponent, with @ActivityScope bindings created once per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.GroupDelMemberModule;
import com.jj.reviewnote.mvp.ui.activity.group.GroupDelMemberActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GroupDelMemberModule.class, dependencies = AppComponent.class)
public interface GroupDelMemberComponent {
  void inject(GroupDelMemberActivity activity);
}
