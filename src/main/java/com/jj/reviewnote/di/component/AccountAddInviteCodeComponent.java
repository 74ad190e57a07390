package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AccountAddInviteCodeModule;
import com.jj.reviewnote.mvp.ui.activity.account.AccountAddInviteCodeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AccountAddInviteCodeModule.class, dependencies = AppComponent.class)
public interface AccountAddInviteCodeComponent {
  void inject(AccountAddInviteCodeActivity activity);
}
