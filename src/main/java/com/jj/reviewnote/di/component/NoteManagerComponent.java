/*
 * Dagger component whose inject method fills NoteManagerActivity from NoteManagerModule and
 * AppComponent provision methods, sharing @ActivityScope bindings within one component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteManagerModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteManagerModule.class, dependencies = AppComponent.class)
public interface NoteManagerComponent {
  void inject(NoteManagerActivity activity);
}
