/*
 * Fills MyStatueHisActivity's @Inject fields via Dagger, using MyStatueHisModule together with
 * AppComponent provisions, and reuses @ActivityScope bindings per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MyStatueHisModule;
import com.jj.reviewnote.mvp.ui.activity.home.MyStatueHisActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyStatueHisModule.class, dependencies = AppComponent.class)
public interface MyStatueHisComponent {
  void inject(MyStatueHisActivity activity);
}
