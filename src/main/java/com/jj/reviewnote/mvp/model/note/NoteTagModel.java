/*
 * Model side of NoteTagContract, annotated ActivityScope. It forwards the repository manager to
 * BaseModel and keeps its own Gson and Application, and onDestroy clears both of them.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NoteTagContract;

import javax.inject.Inject;

@ActivityScope
public class NoteTagModel extends BaseModel implements NoteTagContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteTagModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls the base teardown and then drops both references, so this model holds neither of them
     * after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
