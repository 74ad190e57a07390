/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TestNeedDooneModule; inject fills the @Inject fields of an FNeedDooneFragment it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TestNeedDooneModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FNeedDooneFragment;

import dagger.Component;

@ActivityScope
@Component(modules = TestNeedDooneModule.class, dependencies = AppComponent.class)
public interface TestNeedDooneComponent {
  void inject(FNeedDooneFragment fragment);
}
