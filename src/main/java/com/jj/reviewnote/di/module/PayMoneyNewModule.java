/*
 * Exposes the payment screen's view and model to Dagger as contract interfaces, using the view
 * passed to the constructor and a model resolved from the graph.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.PayMoneyNewContract;
import com.jj.reviewnote.mvp.model.account.PayMoneyNewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PayMoneyNewModule {
    /**
     * Held for the module's lifetime and returned unchanged; null here makes the view factory's
     * get() throw.
     */
    private PayMoneyNewContract.View view;

    /**
     * 构建PayMoneyNewModule时将view传进来
     */
    public PayMoneyNewModule(PayMoneyNewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayMoneyNewContract.View providePayMoneyNewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayMoneyNewContract.Model providePayMoneyNewModel(PayMoneyNewModel model) {
        return model;
    }
}
