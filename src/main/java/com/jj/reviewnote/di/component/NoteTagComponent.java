/*
 * Fills NoteTagActivity's @Inject fields through Dagger, drawing on NoteTagModule together with
 * AppComponent provisions, with @ActivityScope bindings cached per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteTagModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTagActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteTagModule.class, dependencies = AppComponent.class)
public interface NoteTagComponent {
  void inject(NoteTagActivity activity);
}
