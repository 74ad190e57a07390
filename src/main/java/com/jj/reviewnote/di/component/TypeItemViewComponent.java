/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeItemViewModule; inject fills the @Inject fields of a TypeItemViewActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeItemViewModule;
import com.jj.reviewnote.mvp.ui.activity.type.TypeItemViewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TypeItemViewModule.class, dependencies = AppComponent.class)
public interface TypeItemViewComponent {
  void inject(TypeItemViewActivity activity);
}
