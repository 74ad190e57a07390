/*
 * Model for the partial note editing screen: it keeps the repository manager via the base class
 * along with a Gson and the Application, and defines no data methods.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NoteEditPartContract;

import javax.inject.Inject;

@ActivityScope
public class NoteEditPartModel extends BaseModel implements NoteEditPartContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteEditPartModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the two held references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
