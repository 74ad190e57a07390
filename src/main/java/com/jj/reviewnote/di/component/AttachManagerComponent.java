package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AttachManagerModule;
import com.jj.reviewnote.mvp.ui.activity.AttachManagerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AttachManagerModule.class, dependencies = AppComponent.class)
public interface AttachManagerComponent {
  void inject(AttachManagerActivity activity);
}
