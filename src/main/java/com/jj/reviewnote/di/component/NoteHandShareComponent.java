/*
 * Dagger builds this component to inject NoteHandShareActivity, joining NoteHandShareModule
 * bindings with what AppComponent exposes, and reuses @ActivityScope bindings per instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteHandShareModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteHandShareActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteHandShareModule.class, dependencies = AppComponent.class)
public interface NoteHandShareComponent {
  void inject(NoteHandShareActivity activity);
}
