/*
 * Dagger component injecting MyImageBrowserActivity from MyImageBrowserModule bindings and
 * AppComponent provisions; bindings marked @ActivityScope are cached once per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MyImageBrowserModule;
import com.jj.reviewnote.mvp.ui.activity.MyImageBrowserActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyImageBrowserModule.class, dependencies = AppComponent.class)
public interface MyImageBrowserComponent {
  void inject(MyImageBrowserActivity activity);
}
