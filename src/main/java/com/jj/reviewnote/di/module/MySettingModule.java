/*
 * Dagger module for the MySetting screen that hands out the View given to its constructor and
 * binds MySettingContract.Model to the MySettingModel the graph supplies.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MySettingContract;
import com.jj.reviewnote.mvp.model.MySettingModel;

import dagger.Provides;

@dagger.Module
public class MySettingModule {
    private MySettingContract.View view;

    /**
     * 构建MySettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MySettingModule(MySettingContract.View view) {
        // A null view is accepted here but makes the view factory throw once the view is
        // requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
        //该方法用于向该Moudle提供View的实例，会在View的实现类被传进来后调用
    MySettingContract.View provideMySettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MySettingContract.Model provideMySettingModel(MySettingModel model) {
        return model;
    }
}
