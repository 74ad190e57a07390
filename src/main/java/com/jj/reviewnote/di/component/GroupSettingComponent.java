/*
 * Fills GroupSettingActivity's @Inject fields through Dagger, using GroupSettingModule together
 * with AppComponent provisions, with @ActivityScope bindings held per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.GroupSettingModule;
import com.jj.reviewnote.mvp.ui.activity.group.GroupSettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GroupSettingModule.class, dependencies = AppComponent.class)
public interface GroupSettingComponent {
  void inject(GroupSettingActivity activity);
}
