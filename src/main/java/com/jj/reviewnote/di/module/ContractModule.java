/*
 * Dagger module for the contacts screen that binds ContractContract's View to the instance passed
 * in and its Model to an injected ContractModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.ContractContract;
import com.jj.reviewnote.mvp.model.im.ContractModel;

import dagger.Provides;

@dagger.Module
public class ContractModule {
    private ContractContract.View view;

    /**
     * 构建ContractModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ContractModule(ContractContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope means each binding is created once per component of that scope and then
     * reused.
     */
    @ActivityScope
    @Provides
    ContractContract.View provideContractView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ContractContract.Model provideContractModel(ContractModel model) {
        return model;
    }
}
