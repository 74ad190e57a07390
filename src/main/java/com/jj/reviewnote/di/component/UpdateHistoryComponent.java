/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * UpdateHistoryModule; its inject method fills the @Inject fields of an UpdateHistoryActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.UpdateHistoryModule;
import com.jj.reviewnote.mvp.ui.activity.setting.UpdateHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = UpdateHistoryModule.class, dependencies = AppComponent.class)
public interface UpdateHistoryComponent {
  void inject(UpdateHistoryActivity activity);
}
