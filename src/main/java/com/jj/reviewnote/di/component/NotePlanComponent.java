/*
 * Dagger component that injects NotePlanActivity from NotePlanModule plus AppComponent provision
 * methods, reusing each @ActivityScope binding within one component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NotePlanModule;
import com.jj.reviewnote.mvp.ui.activity.note.NotePlanActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NotePlanModule.class, dependencies = AppComponent.class)
public interface NotePlanComponent {
  void inject(NotePlanActivity activity);
}
