/*
 * Supplies the AccountRegiestAttend contract's View and Model to a Dagger graph. The View is
 * whatever object the module was constructed with, and the Model is an injected
 * AccountRegiestAttendModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AccountRegiestAttendContract;
import com.jj.reviewnote.mvp.model.account.AccountRegiestAttendModel;

import dagger.Provides;

@dagger.Module
public class AccountRegiestAttendModule {
    private AccountRegiestAttendContract.View view;

    /**
     * 构建AccountRegiestAttendModule时，将View的实现类传进来，这样就可以提供View的实现类
     *
     * @param view
     */
    public AccountRegiestAttendModule(AccountRegiestAttendContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AccountRegiestAttendContract.View provideAccountRegiestAttendView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    AccountRegiestAttendContract.Model provideAccountRegiestAttendModel(AccountRegiestAttendModel model){
        return model;
    }
}
