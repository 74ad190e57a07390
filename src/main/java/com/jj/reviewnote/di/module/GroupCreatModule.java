/*
 * Dagger module for the GroupCreat screen. It keeps the View given to its constructor and provides
 * it, along with the injected GroupCreatModel, as the GroupCreatContract View and Model under
 * @ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.GroupCreatContract;
import com.jj.reviewnote.mvp.model.group.GroupCreatModel;

import dagger.Provides;

@dagger.Module
public class GroupCreatModule {
    private GroupCreatContract.View view;

    /**
     * 构建GroupCreatModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideGroupCreatView()}
     * @param view
     */
    public GroupCreatModule(GroupCreatContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    GroupCreatContract.View provideGroupCreatView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    GroupCreatContract.Model provideGroupCreatModel(GroupCreatModel model){
        // Returns the injected model unchanged, typed as the contract.
        return model;
    }
}
