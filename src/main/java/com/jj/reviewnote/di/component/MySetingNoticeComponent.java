/*
 * Dagger builds this component to inject MySetingNoticeActivity, combining MySetingNoticeModule
 * bindings with AppComponent provision methods and holding each @ActivityScope binding once per
 * instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MySetingNoticeModule;
import com.jj.reviewnote.mvp.ui.activity.setting.MySetingNoticeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MySetingNoticeModule.class, dependencies = AppComponent.class)
public interface MySetingNoticeComponent {
  void inject(MySetingNoticeActivity activity);
}
