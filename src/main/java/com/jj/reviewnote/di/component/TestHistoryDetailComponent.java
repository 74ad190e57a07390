/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TestHistoryDetailModule; its inject method fills the @Inject fields of a
 * TestHistoryDetailActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TestHistoryDetailModule;
import com.jj.reviewnote.mvp.ui.activity.home.TestHistoryDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TestHistoryDetailModule.class, dependencies = AppComponent.class)
public interface TestHistoryDetailComponent {
  void inject(TestHistoryDetailActivity activity);
}
