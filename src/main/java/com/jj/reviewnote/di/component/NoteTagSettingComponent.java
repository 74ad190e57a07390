/*
 * Dagger component that injects NoteTagSettingActivity using NoteTagSettingModule bindings plus
 * AppComponent provision methods, creating each @ActivityScope binding once and reusing it within
 * one component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteTagSettingModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTagSettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteTagSettingModule.class, dependencies = AppComponent.class)
public interface NoteTagSettingComponent {
  void inject(NoteTagSettingActivity activity);
}
