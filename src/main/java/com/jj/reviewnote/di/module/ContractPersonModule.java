/*
 * Dagger module for a contact-person fragment screen that binds ContractPersonContract's View to
 * the constructor argument and its Model to an injected ContractPersonModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.ContractPersonContract;
import com.jj.reviewnote.mvp.model.fragment.ContractPersonModel;

import dagger.Provides;

@dagger.Module
public class ContractPersonModule {
    private ContractPersonContract.View view;

    /**
     * 构建ContractPersonModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ContractPersonModule(ContractPersonContract.View view) {
        this.view = view;
    }

    /**
     * With activity scope, a component of that scope creates each binding once and then reuses it.
     */
    @ActivityScope
    @Provides
    ContractPersonContract.View provideContractPersonView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ContractPersonContract.Model provideContractPersonModel(ContractPersonModel model) {
        return model;
    }
}
