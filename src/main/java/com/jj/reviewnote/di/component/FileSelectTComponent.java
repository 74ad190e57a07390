/*
 * Dagger wires FileSelectTActivity through this component, using FileSelectTModule bindings and
 * AppComponent provisions, and reuses each @ActivityScope binding within one component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.FileSelectTModule;
import com.jj.reviewnote.mvp.ui.activity.FileSelectTActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FileSelectTModule.class, dependencies = AppComponent.class)
public interface FileSelectTComponent {
  void inject(FileSelectTActivity activity);
}
