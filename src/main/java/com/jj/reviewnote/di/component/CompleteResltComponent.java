/*
 * Dagger component under ActivityScope that joins CompleteResltModule with AppComponent's
 * bindings, and whose inject method fills a CompleteResltActivity's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.CompleteResltModule;
import com.jj.reviewnote.mvp.ui.activity.home.CompleteResltActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CompleteResltModule.class, dependencies = AppComponent.class)
public interface CompleteResltComponent {
  void inject(CompleteResltActivity activity);
}
