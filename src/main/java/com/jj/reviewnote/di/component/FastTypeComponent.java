/*
 * Dagger component whose inject call fills FastTypeActivity's @Inject fields from FastTypeModule
 * and AppComponent, sharing @ActivityScope bindings per instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.FastTypeModule;
import com.jj.reviewnote.mvp.ui.activity.note.FastTypeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FastTypeModule.class, dependencies = AppComponent.class)
public interface FastTypeComponent {
  void inject(FastTypeActivity activity);
}
