/*
 * Dagger component whose inject call fills NoteSetBgColorActivity's @Inject fields from
 * NoteSetBgColorModule and AppComponent provisions, sharing @ActivityScope bindings within one
 * component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteSetBgColorModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteSetBgColorActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteSetBgColorModule.class, dependencies = AppComponent.class)
public interface NoteSetBgColorComponent {
  void inject(NoteSetBgColorActivity activity);
}
