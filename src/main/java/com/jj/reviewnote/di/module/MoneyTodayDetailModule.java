/*
 * Dagger module that hands out the View passed to its constructor and binds
 * MoneyTodayDetailContract.Model to the injected MoneyTodayDetailModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MoneyTodayDetailContract;
import com.jj.reviewnote.mvp.model.sell.MoneyTodayDetailModel;

import dagger.Provides;

/**
 * 通过此类可以给{@link MoneyTodayDetailModule}提供所需要的参数(包括实现类和参数)
 */
@dagger.Module
public class MoneyTodayDetailModule {
    /**
     * Set once in the constructor; a null stored here surfaces only when the View is requested.
     */
    private MoneyTodayDetailContract.View view;

    /**
     * 构建MoneyTodayDetailModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public MoneyTodayDetailModule(MoneyTodayDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MoneyTodayDetailContract.View provideMoneyTodayDetailView() {
        return this.view;
    }


    /**
     * Receives the model Dagger has already built and returns it unchanged as the contract type.
     */
    @ActivityScope
    @Provides
    MoneyTodayDetailContract.Model provideMoneyTodayDetailModel(MoneyTodayDetailModel model) {
        return model;
    }
}
