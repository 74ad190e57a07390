/*
 * Dagger module that stores the screen's View passed in at construction and supplies it, along
 * with the injected GroupListModel as the contract's Model, to the activity-scoped component.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.GroupListContract;
import com.jj.reviewnote.mvp.model.group.GroupListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupListModule {
    private GroupListContract.View view;

    /**
     * 构建GroupListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GroupListModule(GroupListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GroupListContract.View provideGroupListView() {
        return view;
    }

    @ActivityScope
    @Provides
    GroupListContract.Model provideGroupListModel(GroupListModel model) {
        return model;
    }
}
