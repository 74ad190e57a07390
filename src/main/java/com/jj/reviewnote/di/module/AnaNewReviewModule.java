/*
 * Dagger module supplying the AnaNewReview view and model: the view comes from the constructor
 * argument and the model is whatever AnaNewReviewModel Dagger injects, each returned as is through
 * an @ActivityScope provider typed by AnaNewReviewContract.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AnaNewReviewContract;
import com.jj.reviewnote.mvp.model.fragment.AnaNewReviewModel;

import dagger.Provides;

@dagger.Module
//构建AnaNewReview类实例
public class AnaNewReviewModule {
    private AnaNewReviewContract.View view;

    /**
     * 构建AnaNewReviewModule时,将View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
     *
     * @param view
     */
    public AnaNewReviewModule(AnaNewReviewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AnaNewReviewContract.View provideAnaNewReviewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AnaNewReviewContract.Model provideAnaNewReviewModel(AnaNewReviewModel model) {
        return model;
    }

}
