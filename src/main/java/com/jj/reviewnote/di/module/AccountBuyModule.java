/*
 * Supplies the AccountBuy contract's View and Model to a Dagger graph. The View is fixed when the
 * module is built, and the Model is an injected AccountBuyModel exposed as its contract.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AccountBuyContract;
import com.jj.reviewnote.mvp.model.account.AccountBuyModel;

import dagger.Provides;

@dagger.Module
public class AccountBuyModule {
    private AccountBuyContract.View view;

    /**
     * 构建 AccountBuyModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类
     *
     * @param view
     */
    public AccountBuyModule(AccountBuyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AccountBuyContract.View provideAccountBuyView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AccountBuyContract.Model provideAccountBuyModel(AccountBuyModel model) {
        return model;
    }
}
