/*
 * Dagger module for the money home screen. It holds the View passed to its constructor and binds
 * that view and an injected MoneyHomeModel to the MoneyHomeContract interfaces, both as
 * ActivityScope bindings.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MoneyHomeContract;
import com.jj.reviewnote.mvp.model.sell.MoneyHomeModel;

import dagger.Provides;

@dagger.Module
public class MoneyHomeModule {

    private MoneyHomeContract.View view;

    /**
     * 构建MoneyHomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MoneyHomeModule(MoneyHomeContract.View view) {
        this.view = view;
    }

    //注册_提供自己本来的实现类
    @ActivityScope
    @Provides
    MoneyHomeContract.View provideMoneyHomeView() {
        // Hands back the constructor argument unchanged. A null here is not checked in this class.
        return this.view;
    }

    //注册_提供Model的实现类
    @ActivityScope
    @Provides
    MoneyHomeContract.Model provideMoneyHomeModel(MoneyHomeModel model) {
        // Returns the graph-supplied MoneyHomeModel as is, typed as the contract Model.
        return model;
    }

}
