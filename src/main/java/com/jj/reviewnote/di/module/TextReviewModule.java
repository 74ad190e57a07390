/*
 * Dagger module that supplies the TextReview screen's view, fixed at construction, and its model,
 * which comes from the graph. Both are exposed only through the TextReviewContract interfaces.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TextReviewContract;
import com.jj.reviewnote.mvp.model.TextReviewModel;

import dagger.Provides;

@dagger.Module
public class TextReviewModule {
    private TextReviewContract.View view;

    /**
     * 构建TextReviewModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TextReviewModule(TextReviewContract.View view) {
        // A null view is stored as is, and the view factory's null check then fails when the view
        // is requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    TextReviewContract.View provideTextReviewView() {
        return view;
    }


    @ActivityScope
    @Provides
    TextReviewContract.Model provideTextReviewModel(TextReviewModel model) {
        // Returns the injected TextReviewModel unchanged, so it serves as the
        // TextReviewContract.Model.
        return model;
    }
}
