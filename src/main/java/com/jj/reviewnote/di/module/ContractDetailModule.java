/*
 * Dagger module for the contact detail screen that binds ContractDetailContract's View to the
 * constructor argument and its Model to an injected ContractDetailModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.ContractDetailContract;
import com.jj.reviewnote.mvp.model.im.ContractDetailModel;

import dagger.Provides;

@dagger.Module
public class ContractDetailModule {
    private ContractDetailContract.View view;

    /**
     * 构建ContractDetailModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ContractDetailModule(ContractDetailContract.View view) {
        this.view = view;
    }

    /**
     * Under activity scope, a component with that scope creates each binding once and reuses it.
     */
    @ActivityScope
    @Provides
    ContractDetailContract.View provideContractDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ContractDetailContract.Model provideContractDetailModel(ContractDetailModel model) {
        return model;
    }
}
