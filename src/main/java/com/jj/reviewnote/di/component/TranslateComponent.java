/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TranslateModule; inject fills the @Inject fields of a TranslateActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TranslateModule;
import com.jj.reviewnote.mvp.ui.activity.note.TranslateActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TranslateModule.class, dependencies = AppComponent.class)
public interface TranslateComponent {
  void inject(TranslateActivity activity);
}
