/*
 * Dagger module for the GroupDelMember screen. It stores the View passed to its constructor and
 * provides it, plus the injected GroupDelMemberModel, as GroupDelMemberContract.View and Model;
 * both bindings are @ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.GroupDelMemberContract;
import com.jj.reviewnote.mvp.model.group.GroupDelMemberModel;

import dagger.Provides;

@dagger.Module
public class GroupDelMemberModule {
    private GroupDelMemberContract.View view;

    /**
     * 构建GroupDelMemberModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideGroupDelMemberView()}
     * @param view
     */
    public GroupDelMemberModule(GroupDelMemberContract.View view) {
        // The view is kept as given, even when null; the view factory then throws on get().
        this.view = view;
    }


    @ActivityScope
    @Provides
    GroupDelMemberContract.View provideGroupDelMemberView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    GroupDelMemberContract.Model provideGroupDelMemberModel(GroupDelMemberModel model){
        return model;
    }
}
