/*
 * Dagger component injecting GroupSearchActivity from GroupSearchModule and AppComponent; bindings
 * marked @ActivityScope are created once and reused within this component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.GroupSearchModule;
import com.jj.reviewnote.mvp.ui.activity.group.GroupSearchActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GroupSearchModule.class, dependencies = AppComponent.class)
public interface GroupSearchComponent {
  void inject(GroupSearchActivity activity);
}
