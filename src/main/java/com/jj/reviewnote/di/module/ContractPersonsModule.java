/*
 * Dagger module for the contact-persons list that binds ContractPersonsContract's View to the
 * instance passed in and its Model to an injected ContractPersonsModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.ContractPersonsContract;
import com.jj.reviewnote.mvp.model.im.ContractPersonsModel;

import dagger.Provides;

@dagger.Module
public class ContractPersonsModule {
    private ContractPersonsContract.View view;

    /**
     * 构建ContractPersonsModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ContractPersonsModule(ContractPersonsContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope lets a component of that scope create each binding once and reuse it.
     */
    @ActivityScope
    @Provides
    ContractPersonsContract.View provideContractPersonsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ContractPersonsContract.Model provideContractPersonsModel(ContractPersonsModel model) {
        return model;
    }
}
