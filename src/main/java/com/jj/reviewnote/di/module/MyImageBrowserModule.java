/*
 * Dagger module that returns the View given to its constructor and binds
 * MyImageBrowserContract.Model to the MyImageBrowserModel that Dagger injects.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MyImageBrowserContract;
import com.jj.reviewnote.mvp.model.MyImageBrowserModel;

import dagger.Provides;

/**
 * 通过此类可以给{@link MyImageBrowserModule}提供所需要的参数(包括实现类和参数)
 */
@dagger.Module
public class MyImageBrowserModule {
    /**
     * Assigned only in the constructor and handed out unchanged by the View provider method.
     */
    private MyImageBrowserContract.View view;

    /**
     * 构建MyImageBrowserModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public MyImageBrowserModule(MyImageBrowserContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyImageBrowserContract.View provideMyImageBrowserView() {
        return this.view;
    }


    /**
     * Returns its argument as is, so the contract type resolves to the concrete model.
     */
    @ActivityScope
    @Provides
    MyImageBrowserContract.Model provideMyImageBrowserModel(MyImageBrowserModel model) {
        return model;
    }
}
