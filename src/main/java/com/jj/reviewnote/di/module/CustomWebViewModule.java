/*
 * Module for the custom web view screen. It returns the View passed to its constructor and binds
 * the Model interface to the injected CustomWebViewModel, both under @ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.CustomWebViewContract;
import com.jj.reviewnote.mvp.model.note.CustomWebViewModel;

import dagger.Provides;

@dagger.Module
//构建CustomWebViewModule时,将view的实现类传进来,这样就可以提供View的实现类
public class CustomWebViewModule {
    private CustomWebViewContract.View view;

    /**
     * 构建CustomWebViewModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public CustomWebViewModule(CustomWebViewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CustomWebViewContract.View provideCustomWebViewView() {
        // Returns the same reference every time; nothing in this module replaces it after
        // construction.
        return view;
    }


    @ActivityScope
    @Provides
    CustomWebViewContract.Model provideCustomWebViewModel(CustomWebViewModel model) {
        return model;
    }
}
