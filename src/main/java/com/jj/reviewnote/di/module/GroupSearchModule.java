/*
 * Dagger module for the group search screen that exposes the View passed at construction and binds
 * the injected GroupSearchModel as GroupSearchContract.Model, both scoped to the activity.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.GroupSearchContract;
import com.jj.reviewnote.mvp.model.group.GroupSearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupSearchModule {
    private GroupSearchContract.View view;

    /**
     * 构建GroupSearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GroupSearchModule(GroupSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GroupSearchContract.View provideGroupSearchView() {
        return view;
    }

    /**
     * Returns the injected instance as-is; the only change is to the interface type.
     */
    @ActivityScope
    @Provides
    GroupSearchContract.Model provideGroupSearchModel(GroupSearchModel model) {
        return model;
    }
}
