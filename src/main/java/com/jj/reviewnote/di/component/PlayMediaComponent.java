/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * PlayMediaModule; inject fills the @Inject fields of a PlayMediaActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.PlayMediaModule;
import com.jj.reviewnote.mvp.ui.activity.PlayMediaActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PlayMediaModule.class, dependencies = AppComponent.class)
public interface PlayMediaComponent {
  void inject(PlayMediaActivity activity);
}
