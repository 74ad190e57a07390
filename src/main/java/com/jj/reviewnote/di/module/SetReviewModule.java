/*
 * Binds the review settings contract: the View is the constructor's object, and the Model is the
 * injected SetReviewModel under its contract type.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SetReviewContract;
import com.jj.reviewnote.mvp.model.setting.SetReviewModel;

import dagger.Provides;

@dagger.Module
public class SetReviewModule {
    private SetReviewContract.View view;

    /**
     * 构建SetReviewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetReviewModule(SetReviewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetReviewContract.View provideSetReviewView() {
        return view;
    }


    /**
     * Returns the injected model unchanged, only typed as the contract interface.
     */
    @ActivityScope
    @Provides
    SetReviewContract.Model provideSetReviewModel(SetReviewModel model) {
        return model;
    }
}
