/*
 * Dagger component whose inject method fills ModelTActivity from ModelTModule and AppComponent,
 * with @ActivityScope bindings created once per instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.ModelTModule;
import com.jj.reviewnote.mvp.ui.activity.ModelTActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ModelTModule.class, dependencies = AppComponent.class)
public interface ModelTComponent {
  void inject(ModelTActivity activity);
}
