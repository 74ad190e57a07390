/*
 * Dagger module for a single member's detail screen: it stores the View from its constructor and,
 * within the activity scope, offers that View and the injected GroupMemberDetailModel as the
 * contract's Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.GroupMemberDetailContract;
import com.jj.reviewnote.mvp.model.group.GroupMemberDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupMemberDetailModule {
    /**
     * Never reassigned after construction, so every request for the View gets this one object.
     */
    private GroupMemberDetailContract.View view;

    /**
     * 构建GroupMemberDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GroupMemberDetailModule(GroupMemberDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GroupMemberDetailContract.View provideGroupMemberDetailView() {
        return view;
    }

    @ActivityScope
    @Provides
    GroupMemberDetailContract.Model provideGroupMemberDetailModel(GroupMemberDetailModel model) {
        return model;
    }
}
