/*
 * Dagger module for the MyStatueDetail screen: it returns the View passed to its constructor and
 * binds MyStatueDetailContract.Model to the MyStatueDetailModel instance the graph hands it.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MyStatueDetailContract;
import com.jj.reviewnote.mvp.model.home.MyStatueDetailModel;

import dagger.Provides;

@dagger.Module
public class MyStatueDetailModule {
    private MyStatueDetailContract.View view;

    /**
     * 构建MyStatueDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyStatueDetailModule(MyStatueDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
        //该方法用于向该Moudle提供View的实例，会在View的实现类被传进来后调用
    MyStatueDetailContract.View provideMyStatueDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyStatueDetailContract.Model provideMyStatueDetailModel(MyStatueDetailModel model) {
        return model;
    }
}
