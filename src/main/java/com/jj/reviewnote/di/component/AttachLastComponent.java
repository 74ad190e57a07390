package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AttachLastModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachLastFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AttachLastModule.class, dependencies = AppComponent.class)
public interface AttachLastComponent {
  void inject(AttachLastFragment fragment);
}
