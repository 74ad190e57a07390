/*
 * Dagger component injecting NoteDetailNewActivity from NoteDetailNewModule and AppComponent
 * provisions; bindings marked @ActivityScope are created once and reused per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteDetailNewModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailNewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteDetailNewModule.class, dependencies = AppComponent.class)
public interface NoteDetailNewComponent {
  void inject(NoteDetailNewActivity activity);
}
