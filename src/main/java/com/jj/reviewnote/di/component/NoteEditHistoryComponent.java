/*
 * Fills NoteEditHistoryActivity's @Inject fields through Dagger, drawing on NoteEditHistoryModule
 * together with AppComponent provision methods, with @ActivityScope bindings held once per
 * component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteEditHistoryModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteEditHistoryModule.class, dependencies = AppComponent.class)
public interface NoteEditHistoryComponent {
  void inject(NoteEditHistoryActivity activity);
}
