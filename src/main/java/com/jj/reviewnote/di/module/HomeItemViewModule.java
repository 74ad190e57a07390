/*
 * Binds this screen's view and model for Dagger: the view passed to the constructor comes back
 * unchanged, and the concrete HomeItemViewModel is exposed under the contract's Model interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.HomeItemViewContract;
import com.jj.reviewnote.mvp.model.home.HomeItemViewModel;

import dagger.Provides;

@dagger.Module
public class HomeItemViewModule {
    /**
     * Assigned only in the constructor, so each view request returns this same reference.
     */
    private HomeItemViewContract.View view;

    /**
     * 构建HomeItemViewModule时,将View的实现类传进来,这样就可以提供View的实现类给外部使用
     *
     * @param view
     */
    public HomeItemViewModule(HomeItemViewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeItemViewContract.View provideHomeItemViewView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    HomeItemViewContract.Model provideHomeItemViewModel(HomeItemViewModel model) {
        return model;
    }
}
