/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SearchModule; inject fills the @Inject fields of a HomeSearchActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SearchModule;
import com.jj.reviewnote.mvp.ui.activity.home.HomeSearchActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
  void inject(HomeSearchActivity activity);
}
