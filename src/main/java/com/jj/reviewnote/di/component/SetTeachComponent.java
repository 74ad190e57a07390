/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SetTeachModule; inject fills the @Inject fields of a SetTeachActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SetTeachModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SetTeachActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetTeachModule.class, dependencies = AppComponent.class)
public interface SetTeachComponent {
  void inject(SetTeachActivity activity);
}
