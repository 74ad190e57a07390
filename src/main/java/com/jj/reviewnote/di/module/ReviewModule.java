/*
 * Dagger module that puts the view handed to its constructor and a ReviewModel into the
 * activity-scoped graph as the two ReviewContract types.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.ReviewContract;
import com.jj.reviewnote.mvp.model.ReviewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ReviewModule {
    private ReviewContract.View view;

    /**
     * 构建ReviewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ReviewModule(ReviewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReviewContract.View provideReviewView() {
        return view;
    }

    @ActivityScope
    @Provides
    ReviewContract.Model provideReviewModel(ReviewModel model) {
        return model;
    }
}
