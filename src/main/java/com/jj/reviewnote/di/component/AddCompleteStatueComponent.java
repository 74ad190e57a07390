package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AddCompleteStatueModule;
import com.jj.reviewnote.mvp.ui.activity.home.AddCompleteStatueActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddCompleteStatueModule.class, dependencies = AppComponent.class)
public interface AddCompleteStatueComponent {
  void inject(AddCompleteStatueActivity activity);
}
