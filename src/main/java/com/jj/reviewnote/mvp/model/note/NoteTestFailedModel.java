/*
 * Model implementation for NoteTestFailedContract. It passes the repository manager to BaseModel
 * and keeps the Gson and Application it is given. It is annotated ActivityScope, and on destroy it
 * gives up both references.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NoteTestFailedContract;

import javax.inject.Inject;

@ActivityScope
public class NoteTestFailedModel extends BaseModel implements NoteTestFailedContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteTestFailedModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Parent teardown runs first. Setting both fields to null afterwards means this model no
     * longer holds the Gson or the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
