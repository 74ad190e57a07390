/*
 * Model for the note edit history screen: it holds the repository manager through the base class
 * plus a Gson and the Application, with no operations of its own.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NoteEditHistoryContract;

import javax.inject.Inject;

@ActivityScope
public class NoteEditHistoryModel extends BaseModel implements NoteEditHistoryContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteEditHistoryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // After the base class tears down, the Gson and Application references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
