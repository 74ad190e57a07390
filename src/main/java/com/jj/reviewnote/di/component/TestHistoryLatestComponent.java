/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TestHistoryLatestModule; its inject method fills the @Inject fields of a
 * TestHistoryLatestFragment.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TestHistoryLatestModule;
import com.jj.reviewnote.mvp.ui.activity.home.TestHistoryLatestFragment;

import dagger.Component;

@ActivityScope
@Component(modules = TestHistoryLatestModule.class, dependencies = AppComponent.class)
public interface TestHistoryLatestComponent {
  void inject(TestHistoryLatestFragment fragment);
}
