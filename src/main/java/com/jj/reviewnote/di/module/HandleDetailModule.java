/*
 * Binds this screen's view and model for Dagger: the view given to the constructor is handed back
 * unchanged, and the concrete HandleDetailModel is exposed under the contract's Model interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.HandleDetailContract;
import com.jj.reviewnote.mvp.model.sell.HandleDetailModel;

import dagger.Provides;

@dagger.Module
public class HandleDetailModule {
    /**
     * Written only by the constructor, so every request for the view returns that same object.
     */
    private HandleDetailContract.View view;

    /**
     * 构建HandleDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给外部使用
     *
     * @param view
     */
    public HandleDetailModule(HandleDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HandleDetailContract.View provideHandleDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    HandleDetailContract.Model provideHandleDetailModel(HandleDetailModel model) {
        return model;
    }
}
