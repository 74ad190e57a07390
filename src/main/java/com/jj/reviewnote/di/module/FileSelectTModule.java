/*
 * Dagger module that keeps the FileSelectTContract.View given at construction. It exposes that
 * view, together with the injected FileSelectTModel, through the FileSelectTContract interfaces
 * under @ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.FileSelectTContract;
import com.jj.reviewnote.mvp.model.FileSelectTModel;

import dagger.Provides;

@dagger.Module
public class FileSelectTModule {
    private FileSelectTContract.View view;

    /**
     * 构建FileSelectTModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideFileSelectTView()}
     * @param view
     */
    public FileSelectTModule(FileSelectTContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    FileSelectTContract.View provideFileSelectTView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    FileSelectTContract.Model provideFileSelectTModel(FileSelectTModel model){
        // The model is returned as received; only its type narrows to the contract.
        return model;
    }
}
