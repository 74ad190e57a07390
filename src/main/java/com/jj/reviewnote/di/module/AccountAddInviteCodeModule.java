/*
 * Supplies the AccountAddInviteCode contract's View and Model to a Dagger graph. The View is the
 * object passed in at construction, and the Model is taken from an injected
 * AccountAddInviteCodeModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AccountAddInviteCodeContract;
import com.jj.reviewnote.mvp.model.account.AccountAddInviteCodeModel;

import dagger.Provides;

@dagger.Module
public class AccountAddInviteCodeModule {
    private AccountAddInviteCodeContract.View view;

    /**
     * 构建 AccountAddInviteCodeModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类
     *
     * @param view
     */
    public AccountAddInviteCodeModule(AccountAddInviteCodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AccountAddInviteCodeContract.View provideAccountAddInviteCodeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AccountAddInviteCodeContract.Model provideAccountAddInviteCodeModel(AccountAddInviteCodeModel model) {
        return model;
    }
}
