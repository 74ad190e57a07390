/*
 * Binds the SearchFile screen's View and Model under activity scope, returning the constructor's
 * View and the injected SearchFileModel as contract interfaces.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SearchFileContract;
import com.jj.reviewnote.mvp.model.SearchFileModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchFileModule {
    private SearchFileContract.View view;

    /**
     * 构建SearchFileModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public SearchFileModule(SearchFileContract.View view) {
        // Kept as given; a null View is only caught when the View factory's get() runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchFileContract.View provideSearchFileView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchFileContract.Model provideSearchFileModel(SearchFileModel model) {
        return model;
    }
}
