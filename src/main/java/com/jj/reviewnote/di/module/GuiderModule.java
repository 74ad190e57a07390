/*
 * Dagger module for the Guider screen; it returns the View given to its constructor and binds the
 * injected GuiderModel as GuiderContract.Model under activity scope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.GuiderContract;
import com.jj.reviewnote.mvp.model.GuiderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GuiderModule {
    /**
     * Fixed at construction and returned unchanged by provideGuiderView.
     */
    private GuiderContract.View view;

    /**
     * 构建GuiderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GuiderModule(GuiderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GuiderContract.View provideGuiderView() {
        return view;
    }

    @ActivityScope
    @Provides
    GuiderContract.Model provideGuiderModel(GuiderModel model) {
        return model;
    }
}
