/*
 * Dagger module for the file upload manager screen. The View passed to the constructor is kept and
 * returned by provideFileUploadManagerView(), and the injected FileUploadManagerModel is offered
 * as FileUploadManagerContract.Model; both are @ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.FileUploadManagerContract;
import com.jj.reviewnote.mvp.model.FileUploadManagerModel;

import dagger.Provides;

@dagger.Module
public class FileUploadManagerModule {
    private FileUploadManagerContract.View view;

    /**
     * 构建FileUploadManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideFileUploadManagerView()}
     * @param view
     */
    public FileUploadManagerModule(FileUploadManagerContract.View view) {
        // A null view is accepted here, but it makes the view factory's get() throw.
        this.view = view;
    }


    @ActivityScope
    @Provides
    FileUploadManagerContract.View provideFileUploadManagerView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    FileUploadManagerContract.Model provideFileUploadManagerModel(FileUploadManagerModel model){
        return model;
    }
}
