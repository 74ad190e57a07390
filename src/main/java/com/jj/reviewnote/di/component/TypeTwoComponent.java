/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeTwoModule; inject fills the @Inject fields of a TypeTwoActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeTwoModule;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTwoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TypeTwoModule.class, dependencies = AppComponent.class)
public interface TypeTwoComponent {
  void inject(TypeTwoActivity activity);
}
