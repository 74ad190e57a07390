/*
 * Dagger module for the GroupDetailMember screen. It keeps the View passed at construction and
 * exposes it, along with the injected GroupDetailMemberModel, through the
 * GroupDetailMemberContract View and Model interfaces under @ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.GroupDetailMemberContract;
import com.jj.reviewnote.mvp.model.group.GroupDetailMemberModel;

import dagger.Provides;

@dagger.Module
public class GroupDetailMemberModule {
    private GroupDetailMemberContract.View view;

    /**
     * 构建GroupDetailMemberModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideGroupDetailMemberView()}
     * @param view
     */
    public GroupDetailMemberModule(GroupDetailMemberContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    GroupDetailMemberContract.View provideGroupDetailMemberView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    GroupDetailMemberContract.Model provideGroupDetailMemberModel(GroupDetailMemberModel model){
        // The model comes back unchanged; only its static type narrows to the contract.
        return model;
    }
}
