/*
 * Binds this screen's view and model for Dagger: the constructor's view is returned unchanged, and
 * the concrete HomeLeftModel is exposed under the contract's Model interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.HomeLeftContract;
import com.jj.reviewnote.mvp.model.home.HomeLeftModel;

import dagger.Provides;

@dagger.Module
public class HomeLeftModule {
    /**
     * Only the constructor writes this, so all view requests share it.
     */
    private HomeLeftContract.View view;

    /**
     * 构建HomeLeftModule时,将View的实现类传进来,这样就可以提供View的实现类给外部使用
     *
     * @param view
     */
    public HomeLeftModule(HomeLeftContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeLeftContract.View provideHomeLeftView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    HomeLeftContract.Model provideHomeLeftModel(HomeLeftModel model) {
        return model;
    }
}
