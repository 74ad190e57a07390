/*
 * Model for the HomeSplanshNew contract that hands the repository manager to BaseModel and keeps
 * the injected Gson and Application; it adds no data operations and only releases those references
 * in onDestroy.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.HomeSplanshNewContract;

import javax.inject.Inject;

@ActivityScope
public class HomeSplanshNewModel extends BaseModel implements HomeSplanshNewContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeSplanshNewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown first, then drops both references so the model stops holding the Gson
     * and Application afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
