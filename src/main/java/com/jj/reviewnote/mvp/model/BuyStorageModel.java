/*
 * Holds the injected Gson and Application for as long as this activity-scoped model lives. It adds
 * no data methods beyond what BaseModel provides.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.BuyStorageContract;

import javax.inject.Inject;

@ActivityScope
public class BuyStorageModel extends BaseModel implements BuyStorageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BuyStorageModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson=gson;
        mApplication=application;
    }

    /**
     * Runs BaseModel's teardown first, then drops both references so the model no longer keeps
     * them once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
