/*
 * Dagger module for the screen listing all group members; it binds the View held since
 * construction and exposes the injected GroupMemberAllModel as the contract's Model type.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.GroupMemberAllContract;
import com.jj.reviewnote.mvp.model.group.GroupMemberAllModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupMemberAllModule {
    private GroupMemberAllContract.View view;

    /**
     * 构建GroupMemberAllModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GroupMemberAllModule(GroupMemberAllContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GroupMemberAllContract.View provideGroupMemberAllView() {
        return view;
    }

    /**
     * Binding the interface to the concrete class lets consumers depend only on
     * GroupMemberAllContract.Model.
     */
    @ActivityScope
    @Provides
    GroupMemberAllContract.Model provideGroupMemberAllModel(GroupMemberAllModel model) {
        return model;
    }
}
