/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TestHistoryModule; inject fills the @Inject fields of a TestHistoryActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TestHistoryModule;
import com.jj.reviewnote.mvp.ui.activity.home.TestHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TestHistoryModule.class, dependencies = AppComponent.class)
public interface TestHistoryComponent {
  void inject(TestHistoryActivity activity);
}
