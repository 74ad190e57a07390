/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TypeTSelectModule; inject fills the @Inject fields of a TypeTSelectActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TypeTSelectModule;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTSelectActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TypeTSelectModule.class, dependencies = AppComponent.class)
public interface TypeTSelectComponent {
  void inject(TypeTSelectActivity activity);
}
