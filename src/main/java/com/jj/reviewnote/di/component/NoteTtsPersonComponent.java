/*
 * Dagger component whose inject method fills NoteTtsPersonActivity from NoteTtsPersonModule and
 * AppComponent provision methods, sharing each @ActivityScope binding within one component
 * instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteTtsPersonModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTtsPersonActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteTtsPersonModule.class, dependencies = AppComponent.class)
public interface NoteTtsPersonComponent {
  void inject(NoteTtsPersonActivity activity);
}
