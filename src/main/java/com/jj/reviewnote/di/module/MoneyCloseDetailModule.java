/*
 * Dagger module for the money close-detail screen. It stores the View from its constructor and
 * binds it, plus an injected MoneyCloseDetailModel, to the MoneyCloseDetailContract interfaces.
 * Both bindings are ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MoneyCloseDetailContract;
import com.jj.reviewnote.mvp.model.sell.MoneyCloseDetailModel;

import dagger.Provides;

@dagger.Module
public class MoneyCloseDetailModule {

    private MoneyCloseDetailContract.View view;

    /**
     * 构建MoneyCloseDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MoneyCloseDetailModule(MoneyCloseDetailContract.View view) {
        this.view = view;
    }

    //注册_提供自己本来的实现类
    @ActivityScope
    @Provides
    MoneyCloseDetailContract.View provideMoneyCloseDetailView() {
        // Yields the same object the constructor received. A null is only detected by the view
        // factory.
        return this.view;
    }

    //注册_提供Model的实现类
    @ActivityScope
    @Provides
    MoneyCloseDetailContract.Model provideMoneyCloseDetailModel(MoneyCloseDetailModel model) {
        // Returns the graph-provided MoneyCloseDetailModel unchanged, typed as the contract
        // interface.
        return model;
    }

}
