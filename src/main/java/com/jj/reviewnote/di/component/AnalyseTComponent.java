package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AnalyseTModule;
import com.jj.reviewnote.mvp.ui.activity.AnalyseTActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AnalyseTModule.class, dependencies = AppComponent.class)
public interface AnalyseTComponent {
  void inject(AnalyseTActivity activity);
}
