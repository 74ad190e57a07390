/*
 * Model for the note manager screen: it holds the repository manager in the base class plus a Gson
 * and the Application, and adds no data logic.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NoteManagerContract;

import javax.inject.Inject;

@ActivityScope
public class NoteManagerModel extends BaseModel implements NoteManagerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteManagerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The two references are released only after the base class has done its own teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
