/*
 * Dagger module for the money close-account screen. It holds the View passed to its constructor
 * and binds that view and an injected MoneyCloseAccountModel to the MoneyCloseAccountContract
 * interfaces, both as ActivityScope bindings.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MoneyCloseAccountContract;
import com.jj.reviewnote.mvp.model.sell.MoneyCloseAccountModel;

import dagger.Provides;

@dagger.Module
public class MoneyCloseAccountModule {

    private MoneyCloseAccountContract.View view;

    /**
     * 构建MoneyCloseAccountModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MoneyCloseAccountModule(MoneyCloseAccountContract.View view) {
        this.view = view;
    }

    //注册_提供自己本来的实现类
    @ActivityScope
    @Provides
    MoneyCloseAccountContract.View provideMoneyCloseAccountView() {
        // Returns the constructor's object as is. Passing null here makes the view factory throw
        // later.
        return this.view;
    }

    //注册_提供Model的实现类
    @ActivityScope
    @Provides
    MoneyCloseAccountContract.Model provideMoneyCloseAccountModel(MoneyCloseAccountModel model) {
        // Publishes the graph-built MoneyCloseAccountModel under the contract Model type without
        // changing it.
        return model;
    }

}
