/*
 * Dagger builds this component to inject NotePlanScanActivity, combining NotePlanScanModule
 * bindings with AppComponent provisions, and caches @ActivityScope bindings once per component
 * instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NotePlanScanModule;
import com.jj.reviewnote.mvp.ui.activity.note.NotePlanScanActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NotePlanScanModule.class, dependencies = AppComponent.class)
public interface NotePlanScanComponent {
  void inject(NotePlanScanActivity activity);
}
