/*
 * Dagger component injecting NoteEditActivity with bindings from EditNoteModule and AppComponent;
 * @ActivityScope bindings are created once per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.EditNoteModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditActivity;

import dagger.Component;

@ActivityScope
@Component(modules = EditNoteModule.class, dependencies = AppComponent.class)
public interface EditNoteComponent {
  void inject(NoteEditActivity activity);
}
