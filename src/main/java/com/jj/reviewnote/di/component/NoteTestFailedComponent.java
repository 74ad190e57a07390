/*
 * Dagger builds this component to inject NoteTestFailedActivity, combining NoteTestFailedModule
 * bindings with what AppComponent exposes, and keeps each @ActivityScope binding once per
 * component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteTestFailedModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTestFailedActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteTestFailedModule.class, dependencies = AppComponent.class)
public interface NoteTestFailedComponent {
  void inject(NoteTestFailedActivity activity);
}
