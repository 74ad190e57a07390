/*
 * Activity-scoped model that holds only the Gson and Application it is handed at injection and
 * releases both in onDestroy; it adds no data operations of its own.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.FHasDownContract;

import javax.inject.Inject;

@ActivityScope
public class FHasDoneModel extends BaseModel implements FHasDownContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FHasDoneModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the references so the model keeps neither object after its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
