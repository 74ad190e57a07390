/*
 * Dagger component under ActivityScope that joins CompleteResultModule with AppComponent's
 * bindings, and whose inject method fills a CompleteResultNewActivity's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.CompleteResultModule;
import com.jj.reviewnote.mvp.ui.activity.account.CompleteResultNewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CompleteResultModule.class, dependencies = AppComponent.class)
public interface CompleteResultComponent {
  void inject(CompleteResultNewActivity activity);
}
