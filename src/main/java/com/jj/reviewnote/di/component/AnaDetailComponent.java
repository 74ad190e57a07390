package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AnaDetailModule;
import com.jj.reviewnote.mvp.ui.activity.AnaDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AnaDetailModule.class, dependencies = AppComponent.class)
public interface AnaDetailComponent {
  void inject(AnaDetailActivity activity);
}
