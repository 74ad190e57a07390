/*
 * Dagger component that injects NoteCreatHActivity from NoteCreatHModule plus AppComponent
 * provision methods, creating each @ActivityScope binding once per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteCreatHModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatHActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteCreatHModule.class, dependencies = AppComponent.class)
public interface NoteCreatHComponent {
  void inject(NoteCreatHActivity activity);
}
