/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TestNoteHisModule; inject fills the @Inject fields of a TestNoteHisActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TestNoteHisModule;
import com.jj.reviewnote.mvp.ui.activity.home.TestNoteHisActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TestNoteHisModule.class, dependencies = AppComponent.class)
public interface TestNoteHisComponent {
  void inject(TestNoteHisActivity activity);
}
