/*
 * Dagger module for the money history screen. It keeps the View given at construction and binds it
 * and an injected MoneyHistoryModel to the MoneyHistoryContract interfaces, both scoped to
 * ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MoneyHistoryContract;
import com.jj.reviewnote.mvp.model.sell.MoneyHistoryModel;

import dagger.Provides;

@dagger.Module
public class MoneyHistoryModule {

    private MoneyHistoryContract.View view;

    /**
     * 构建MoneyHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MoneyHistoryModule(MoneyHistoryContract.View view) {
        this.view = view;
    }

    //注册_提供自己本来的实现类
    @ActivityScope
    @Provides
    MoneyHistoryContract.View provideMoneyHistoryView() {
        // Returns the constructor's instance directly. A null is caught only by the view factory's
        // check.
        return this.view;
    }

    //注册_提供Model的实现类
    @ActivityScope
    @Provides
    MoneyHistoryContract.Model provideMoneyHistoryModel(MoneyHistoryModel model) {
        // Exposes the graph-built MoneyHistoryModel as the contract Model, unchanged.
        return model;
    }

}
