/*
 * Implements the Model of NoteTtsPersonContract. It passes the repository manager up to BaseModel
 * and holds the injected Gson and Application itself. It carries ActivityScope and releases those
 * references on destroy.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NoteTtsPersonContract;

import javax.inject.Inject;

@ActivityScope
public class NoteTtsPersonModel extends BaseModel implements NoteTtsPersonContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteTtsPersonModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base cleanup goes first. Afterwards both references are set to null, so this object
     * keeps neither past destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
