package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AccountBuyThreeModule;
import com.jj.reviewnote.mvp.ui.activity.account.AccountBuyThreeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AccountBuyThreeModule.class, dependencies = AppComponent.class)
public interface AccountBuyThreeComponent {
  void inject(AccountBuyThreeActivity activity);
}
