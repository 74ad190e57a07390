/*
 * Dagger component injecting NoteWriteActivity from NoteWriteModule bindings plus those
 * AppComponent exposes; bindings marked @ActivityScope are cached once per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteWriteModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteWriteActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteWriteModule.class, dependencies = AppComponent.class)
public interface NoteWriteComponent {
  void inject(NoteWriteActivity activity);
}
