/*
 * Dagger module giving the Translate screen its view, set once in the constructor, and its model,
 * taken from the graph, both exposed as TranslateContract types.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TranslateContract;
import com.jj.reviewnote.mvp.model.note.TranslateModel;

import dagger.Provides;

@dagger.Module
public class TranslateModule {
    private TranslateContract.View view;

    /**
     * 构建TranslateModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TranslateModule(TranslateContract.View view) {
        // Stored without a check; a null here only fails later, in the view factory's null check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    TranslateContract.View provideTranslateView() {
        return view;
    }


    @ActivityScope
    @Provides
    TranslateContract.Model provideTranslateModel(TranslateModel model) {
        // The injected TranslateModel is returned as is to stand for TranslateContract.Model.
        return model;
    }
}
