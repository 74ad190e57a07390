/*
 * Binds the pay-show screen's contract for Dagger, returning the constructor's view and the
 * graph-built model unchanged under activity scope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.PayShowContract;
import com.jj.reviewnote.mvp.model.PayShowModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PayShowModule {
    private PayShowContract.View view;

    /**
     * 构建PayShowModule时将view传进来
     */
    public PayShowModule(PayShowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayShowContract.View providePayShowView() {
        return this.view;
    }

    /**
     * Only the conversion to the interface type happens here, so the model's dependencies come
     * from its own binding.
     */
    @ActivityScope
    @Provides
    PayShowContract.Model providePayShowModel(PayShowModel model) {
        return model;
    }
}
