/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeTModule; inject fills the @Inject fields of a TypeTActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeTModule;
import com.jj.reviewnote.mvp.ui.activity.TypeTActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TypeTModule.class, dependencies = AppComponent.class)
public interface TypeTComponent {
  void inject(TypeTActivity activity);
}
