/*
 * Minimal model for NoteHandShareContract. It passes the repository manager to BaseModel, keeps
 * the injected Gson and Application, and declares no data methods of its own.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NoteHandShareContract;

import javax.inject.Inject;

@ActivityScope
public class NoteHandShareModel extends BaseModel implements NoteHandShareContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteHandShareModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * The base cleanup runs first, then both held references are cleared, so any later read of
     * them sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

}
