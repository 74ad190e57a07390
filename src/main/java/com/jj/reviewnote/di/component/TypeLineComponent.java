/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeLineModule; inject fills the @Inject fields of a TypeLineActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeLineModule;
import com.jj.reviewnote.mvp.ui.activity.type.TypeLineActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TypeLineModule.class, dependencies = AppComponent.class)
public interface TypeLineComponent {
  void inject(TypeLineActivity activity);
}
