/*
 * Binds this screen's view and model for Dagger: the view given to the constructor is returned as
 * is, and the concrete HomeSpOneModel is exposed under the contract's Model interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.HomeSpOneContract;
import com.jj.reviewnote.mvp.model.home.HomeSpOneModel;

import dagger.Provides;

@dagger.Module
public class HomeSpOneModule {
    /**
     * Set only in the constructor, so every request sees this one object.
     */
    private HomeSpOneContract.View view;

    /**
     * 构建HomeSpOneModule时,将View的实现类传进来,这样就可以提供View的实现类给外部使用
     *
     * @param view
     */
    public HomeSpOneModule(HomeSpOneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeSpOneContract.View provideHomeSpOneView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    HomeSpOneContract.Model provideHomeSpOneModel(HomeSpOneModel model) {
        return model;
    }
}
