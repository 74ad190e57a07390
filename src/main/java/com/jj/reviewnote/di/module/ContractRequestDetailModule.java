/*
 * Binds one screen's View and Model for Dagger. The View is whatever object was passed to the
 * constructor, and the Model interface is bound to the ContractRequestDetailModel instance the
 * graph supplies. Both bindings carry @ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.ContractRequestDetailContract;
import com.jj.reviewnote.mvp.model.im.ContractRequestDetailModel;

import dagger.Provides;

@dagger.Module
//构建ContractRequestDetailModule时,将view的实现类传进来,这样就可以提供View的实现类
public class ContractRequestDetailModule {
    private ContractRequestDetailContract.View view;

    /**
     * 构建ContractRequestDetailModule时,将View的实现类传进来,这样就可以提供View的实现类
     * @param view
     */
    public ContractRequestDetailModule(ContractRequestDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ContractRequestDetailContract.View provideContractRequestDetailView() {
        return view;
    }


    @ActivityScope
    @Provides
    ContractRequestDetailContract.Model provideContractRequestDetailModel(ContractRequestDetailModel model) {
        // Returns the supplied instance unchanged, so requests for the interface type resolve to
        // this class.
        return model;
    }
}
