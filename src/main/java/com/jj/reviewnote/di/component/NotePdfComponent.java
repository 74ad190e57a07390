/*
 * Fills NotePdfActivity's @Inject fields via Dagger, using NotePdfModule together with
 * AppComponent provisions, and keeps @ActivityScope bindings once per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NotePdfModule;
import com.jj.reviewnote.mvp.ui.activity.note.NotePdfActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NotePdfModule.class, dependencies = AppComponent.class)
public interface NotePdfComponent {
  void inject(NotePdfActivity activity);
}
