/*
 * Dagger module for adding a contact person: it binds ContractAddPersonContract's View to the
 * instance passed in and its Model to an injected ContractAddPersonModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.ContractAddPersonContract;
import com.jj.reviewnote.mvp.model.im.ContractAddPersonModel;

import dagger.Provides;

@dagger.Module
public class ContractAddPersonModule {
    private ContractAddPersonContract.View view;

    /**
     * 构建ContractAddPersonModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ContractAddPersonModule(ContractAddPersonContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope lets a component of that scope create each binding once and reuse it for
     * later injections.
     */
    @ActivityScope
    @Provides
    ContractAddPersonContract.View provideContractAddPersonView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ContractAddPersonContract.Model provideContractAddPersonModel(ContractAddPersonModel model) {
        return model;
    }
}
