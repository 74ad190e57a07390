/*
 * Dagger component injecting NoteMusicActivity from NoteMusicModule bindings plus those
 * AppComponent exposes; each @ActivityScope binding is cached once per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteMusicModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteMusicActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteMusicModule.class, dependencies = AppComponent.class)
public interface NoteMusicComponent {
  void inject(NoteMusicActivity activity);
}
