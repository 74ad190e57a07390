/*
 * Model for the SearchFile contract that keeps the injected Gson and Application and defines no
 * methods besides its constructor and onDestroy.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.SearchFileContract;

import javax.inject.Inject;

@ActivityScope
public class SearchFileModel extends BaseModel implements SearchFileContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchFileModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears both references after BaseModel's teardown, so neither is usable once onDestroy has
     * run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
