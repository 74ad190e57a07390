/*
 * Dagger module that exposes the View given to its constructor and binds
 * MySettingCustomContract.Model to the injected MySettingCustomModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MySettingCustomContract;
import com.jj.reviewnote.mvp.model.MySettingCustomModel;

import dagger.Provides;

/**
 * 通过此类可以给{@link MySettingCustomModule}提供所需要的参数(包括实现类和参数)
 */
@dagger.Module
public class MySettingCustomModule {
    /**
     * Assigned once in the constructor; a null stored here is only noticed when something requests
     * the View.
     */
    private MySettingCustomContract.View view;

    /**
     * 构建MySettingCustomModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public MySettingCustomModule(MySettingCustomContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MySettingCustomContract.View provideMySettingCustomView() {
        return this.view;
    }


    /**
     * Returns the received model unchanged, so the contract type resolves to this concrete model.
     */
    @ActivityScope
    @Provides
    MySettingCustomContract.Model provideMySettingCustomModel(MySettingCustomModel model) {
        return model;
    }
}
