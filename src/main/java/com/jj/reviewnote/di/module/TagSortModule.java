/*
 * Feeds TagSortContract's view and model into Dagger. The view is the one handed to the
 * constructor. The model is the injected TagSortModel, passed through unchanged but typed as the
 * contract interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TagSortContract;
import com.jj.reviewnote.mvp.model.type.TagSortModel;

import dagger.Provides;

@dagger.Module
public class TagSortModule {
    private TagSortContract.View view;

    /**
     * 构建TagSortModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TagSortModule(TagSortContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TagSortContract.View provideTagSortView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TagSortContract.Model provideTagSortModel(TagSortModel model) {
        return model;
    }
}
