package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AddSellModule;
import com.jj.reviewnote.mvp.ui.activity.sell.AddSellActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddSellModule.class, dependencies = AppComponent.class)
public interface AddSellComponent {
  void inject(AddSellActivity activity);
}
