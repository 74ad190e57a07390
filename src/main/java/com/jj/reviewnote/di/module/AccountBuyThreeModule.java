/*
 * Supplies the AccountBuyThree contract's View and Model to a Dagger graph. The View is fixed at
 * construction, and the Model is taken from an injected AccountBuyThreeModel under its contract
 * type.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AccountBuyThreeContract;
import com.jj.reviewnote.mvp.model.account.AccountBuyThreeModel;

import dagger.Provides;

@dagger.Module
public class AccountBuyThreeModule {
    private AccountBuyThreeContract.View view;
    /**
     * 构建AccountBuyThreeModule时，将View的实现类传进来，这样就可以提供View的实现类
     *
     * @param view
     */
    public AccountBuyThreeModule(AccountBuyThreeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AccountBuyThreeContract.View provideAccountBuyThreeView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    AccountBuyThreeContract.Model provideAccountBuyThreeModel(AccountBuyThreeModel model){
        return model;
    }
}
