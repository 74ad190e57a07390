/*
 * Dagger module for AnaDetail: it holds the view passed to its constructor and, under
 * @ActivityScope, provides that view and the injected AnaDetailModel as the AnaDetailContract
 * types without changing either.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AnaDetailContract;
import com.jj.reviewnote.mvp.model.AnaDetailModel;

import dagger.Provides;

@dagger.Module
//构建AnaDetail类实例
public class AnaDetailModule {
    private AnaDetailContract.View view;

    /**
     * 构建AnaDetailModule时,将View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
     *
     * @param view
     */
    public AnaDetailModule(AnaDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AnaDetailContract.View provideAnaDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AnaDetailContract.Model provideAnaDetailModel(AnaDetailModel model) {
        return model;
    }

}
