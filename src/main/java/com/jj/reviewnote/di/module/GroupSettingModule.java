/*
 * Dagger module for the group settings screen: it keeps the View from its constructor and offers
 * it, together with the injected GroupSettingModel as the contract's Model, within the activity
 * scope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.GroupSettingContract;
import com.jj.reviewnote.mvp.model.group.GroupSettingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupSettingModule {
    private GroupSettingContract.View view;

    /**
     * 构建GroupSettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GroupSettingModule(GroupSettingContract.View view) {
        this.view = view;
    }

    /**
     * Hands out the stored view; a null passes through here and is caught only by the factory's
     * check.
     */
    @ActivityScope
    @Provides
    GroupSettingContract.View provideGroupSettingView() {
        return view;
    }

    @ActivityScope
    @Provides
    GroupSettingContract.Model provideGroupSettingModel(GroupSettingModel model) {
        return model;
    }
}
