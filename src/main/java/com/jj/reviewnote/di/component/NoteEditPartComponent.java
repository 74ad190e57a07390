/*
 * Dagger component that injects NoteEditPartActivity using NoteEditPartModule bindings plus
 * AppComponent provisions, caching each @ActivityScope binding for one component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteEditPartModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditPartActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteEditPartModule.class, dependencies = AppComponent.class)
public interface NoteEditPartComponent {
  void inject(NoteEditPartActivity activity);
}
