/*
 * Dagger module that hands out the View passed to its constructor and binds
 * MyImageBrowerContract.Model to the injected MyImageBrowerModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MyImageBrowerContract;
import com.jj.reviewnote.mvp.model.MyImageBrowerModel;

import dagger.Provides;

/**
 * 通过此类可以给{@link MyImageBrowerModule}提供所需要的参数(包括实现类和参数)
 */
@dagger.Module
public class MyImageBrowerModule {
    /**
     * Kept for the module's lifetime and returned as-is by the View provider method.
     */
    private MyImageBrowerContract.View view;

    /**
     * 构建MyImageBrowerModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public MyImageBrowerModule(MyImageBrowerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyImageBrowerContract.View provideMyImageBrowerView() {
        return this.view;
    }


    /**
     * Plain binding: the argument is returned unchanged.
     */
    @ActivityScope
    @Provides
    MyImageBrowerContract.Model provideMyImageBrowerModel(MyImageBrowerModel model) {
        return model;
    }
}
