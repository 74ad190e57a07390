/*
 * Model for NoteWriteContract, annotated with ActivityScope. It forwards the repository manager to
 * BaseModel, keeps its own Gson and Application references, and clears both of them in onDestroy.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NoteWriteContract;

import javax.inject.Inject;

@ActivityScope
public class NoteWriteModel extends BaseModel implements NoteWriteContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteWriteModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * super.onDestroy runs before the two fields are set to null, leaving neither referenced after
     * this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
