/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeTDetailModule; inject fills the @Inject fields of a TypeTDetailActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeTDetailModule;
import com.jj.reviewnote.mvp.ui.activity.TypeTDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TypeTDetailModule.class, dependencies = AppComponent.class)
public interface TypeTDetailComponent {
  void inject(TypeTDetailActivity activity);
}
