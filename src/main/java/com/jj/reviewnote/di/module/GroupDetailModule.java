/*
 * Dagger module for the GroupDetail screen. It keeps the View handed to its constructor and
 * provides it, plus the injected GroupDetailModel, as GroupDetailContract.View and Model under
 * @ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.GroupDetailContract;
import com.jj.reviewnote.mvp.model.group.GroupDetailModel;

import dagger.Provides;

@dagger.Module
public class GroupDetailModule {
    private GroupDetailContract.View view;

    /**
     * 构建GroupDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideGroupDetailView()}
     * @param view
     */
    public GroupDetailModule(GroupDetailContract.View view) {
        // The view is stored as given, with no null check here.
        this.view = view;
    }


    @ActivityScope
    @Provides
    GroupDetailContract.View provideGroupDetailView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    GroupDetailContract.Model provideGroupDetailModel(GroupDetailModel model){
        return model;
    }
}
