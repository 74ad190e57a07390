/*
 * Forms the Model side of NoteTtsContract. It is annotated ActivityScope and passes the repository
 * manager to BaseModel while storing the Gson and Application, and onDestroy clears them.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NoteTtsContract;

import javax.inject.Inject;

@ActivityScope
public class NoteTtsModel extends BaseModel implements NoteTtsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteTtsModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown, then nulls both fields so neither the Gson nor the Application stays
     * referenced here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
