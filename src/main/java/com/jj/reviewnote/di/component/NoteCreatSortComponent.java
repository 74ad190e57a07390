/*
 * Dagger builds this component to inject NoteCreatSortActivity, drawing on NoteCreatSortModule
 * bindings and AppComponent provisions, with @ActivityScope bindings cached per instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteCreatSortModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatSortActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteCreatSortModule.class, dependencies = AppComponent.class)
public interface NoteCreatSortComponent {
  void inject(NoteCreatSortActivity activity);
}
