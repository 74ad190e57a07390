/*
 * Dagger module for SetInviteDetailContract. The View passed to the constructor is returned
 * unchanged, and the Model binding is satisfied by the SetInviteDetailModel that the graph
 * injects.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SetInviteDetailContract;
import com.jj.reviewnote.mvp.model.setting.SetInviteDetailModel;

import dagger.Provides;

@dagger.Module
public class SetInviteDetailModule {
    private SetInviteDetailContract.View view;

    /**
     * 构建SetInviteDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetInviteDetailModule(SetInviteDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetInviteDetailContract.View provideSetInviteDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SetInviteDetailContract.Model provideSetInviteDetailModel(SetInviteDetailModel model) {
        return model;
    }

}
