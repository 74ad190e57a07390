package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AccountRegiestAttendModule;
import com.jj.reviewnote.mvp.ui.activity.account.AccountRegiestAttendActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AccountRegiestAttendModule.class, dependencies = AppComponent.class)
public interface AccountRegiestAttendComponent {
  void inject(AccountRegiestAttendActivity activity);
}
