/*
 * Dagger injects NoteReviewDetailActivity through this component, drawing on
 * NoteReviewDetailModule and on AppComponent provision methods, with each @ActivityScope binding
 * created once per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteReviewDetailModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteReviewDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteReviewDetailModule.class, dependencies = AppComponent.class)
public interface NoteReviewDetailComponent {
  void inject(NoteReviewDetailActivity activity);
}
