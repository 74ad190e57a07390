/*
 * Dagger component that fills the @Inject fields of DelayRulerListActivity from
 * DelayRulerListModule bindings plus whatever AppComponent exposes, caching @ActivityScope
 * bindings per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.DelayRulerListModule;
import com.jj.reviewnote.mvp.ui.activity.type.DelayRulerListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DelayRulerListModule.class, dependencies = AppComponent.class)
public interface DelayRulerListComponent {
  void inject(DelayRulerListActivity activity);
}
