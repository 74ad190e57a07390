/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeScanModule; inject fills the @Inject fields of a TypeScanActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeScanModule;
import com.jj.reviewnote.mvp.ui.activity.type.TypeScanActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TypeScanModule.class, dependencies = AppComponent.class)
public interface TypeScanComponent {
  void inject(TypeScanActivity activity);
}
