/*
 * Dagger injects NoteDetailActivity through this component, combining NoteDetailModule with what
 * AppComponent exposes; each @ActivityScope binding lives once per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteDetailModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteDetailModule.class, dependencies = AppComponent.class)
public interface NoteDetailComponent {
  void inject(NoteDetailActivity activity);
}
