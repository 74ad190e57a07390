/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TestCreatModule; inject fills the @Inject fields of a TestCreatActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TestCreatModule;
import com.jj.reviewnote.mvp.ui.activity.home.TestCreatActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TestCreatModule.class, dependencies = AppComponent.class)
public interface TestCreatComponent {
  void inject(TestCreatActivity activity);
}
