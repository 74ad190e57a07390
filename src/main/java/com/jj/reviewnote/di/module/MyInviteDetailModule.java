/*
 * Dagger module that exposes the View supplied at construction and binds
 * MyInviteDetailContract.Model to the injected MyInviteDetailModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MyInviteDetailContract;
import com.jj.reviewnote.mvp.model.setting.MyInviteDetailModel;

import dagger.Provides;

/**
 * 通过此类可以给{@link MyInviteDetailModule}提供所需要的参数(包括实现类和参数)
 */
@dagger.Module
public class MyInviteDetailModule {
    /**
     * Set once when the module is built; a null here only fails later, when the View is provided.
     */
    private MyInviteDetailContract.View view;

    /**
     * 构建MyInviteDetailModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public MyInviteDetailModule(MyInviteDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyInviteDetailContract.View provideMyInviteDetailView() {
        return this.view;
    }


    /**
     * Hands back the model it receives, unchanged, typed as the contract interface.
     */
    @ActivityScope
    @Provides
    MyInviteDetailContract.Model provideMyInviteDetailModel(MyInviteDetailModel model) {
        return model;
    }
}
