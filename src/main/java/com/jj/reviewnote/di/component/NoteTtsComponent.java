/*
 * Dagger injects NoteTtsActivity through this component, drawing on NoteTtsModule and AppComponent
 * provisions, with @ActivityScope bindings created once per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteTtsModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTtsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteTtsModule.class, dependencies = AppComponent.class)
public interface NoteTtsComponent {
  void inject(NoteTtsActivity activity);
}
