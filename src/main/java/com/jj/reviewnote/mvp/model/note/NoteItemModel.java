/*
 * Minimal model for NoteItemContract. It hands the repository manager to BaseModel, stores the
 * injected Gson and Application, and adds no data methods.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NoteItemContract;

import javax.inject.Inject;

@ActivityScope
public class NoteItemModel extends BaseModel implements NoteItemContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteItemModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * After the base cleanup, both stored references are set to null, so nothing here holds the
     * Application past destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

}
