/*
 * Dagger injects NoteItemActivity through this component, drawing on NoteItemModule and
 * AppComponent provisions, with @ActivityScope bindings created once per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteItemModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteItemActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteItemModule.class, dependencies = AppComponent.class)
public interface NoteItemComponent {
  void inject(NoteItemActivity activity);
}
