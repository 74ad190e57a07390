/*
 * Dagger component injecting MyStatueDetailActivity, joining MyStatueDetailModule bindings with
 * AppComponent provision methods; @ActivityScope bindings are cached once for each component
 * instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MyStatueDetailModule;
import com.jj.reviewnote.mvp.ui.activity.home.MyStatueDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyStatueDetailModule.class, dependencies = AppComponent.class)
public interface MyStatueDetailComponent {
  void inject(MyStatueDetailActivity activity);
}
