/*
 * Dagger module for the group manager screen: the View given to the constructor is returned as-is,
 * and the Model binding is satisfied by an injected GroupManagerModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.GroupManagerContract;
import com.jj.reviewnote.mvp.model.group.GroupManagerModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupManagerModule {
    /**
     * Set once in the constructor; if it is null, the view factory throws when the binding is
     * requested.
     */
    private GroupManagerContract.View view;

    /**
     * 构建GroupManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GroupManagerModule(GroupManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GroupManagerContract.View provideGroupManagerView() {
        return view;
    }

    @ActivityScope
    @Provides
    GroupManagerContract.Model provideGroupManagerModel(GroupManagerModel model) {
        return model;
    }
}
