/*
 * Dagger module for the MyStatueHis screen, returning the View given to its constructor and
 * binding MyStatueHisContract.Model to the MyStatueHisModel the graph injects.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MyStatueHisContract;
import com.jj.reviewnote.mvp.model.home.MyStatueHisModel;

import dagger.Provides;

@dagger.Module
public class MyStatueHisModule {
    private MyStatueHisContract.View view;

    /**
     * 构建MyStatueHisModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyStatueHisModule(MyStatueHisContract.View view) {
        // Kept as given; if it is null, the view factory throws when the view is first asked for.
        this.view = view;
    }

    @ActivityScope
    @Provides
        //该方法用于向该Moudle提供View的实例，会在View的实现类被传进来后调用
    MyStatueHisContract.View provideMyStatueHisView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyStatueHisContract.Model provideMyStatueHisModel(MyStatueHisModel model) {
        return model;
    }
}
