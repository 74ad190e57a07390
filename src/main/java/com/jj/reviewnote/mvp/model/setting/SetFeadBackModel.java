/*
 * Stores the Gson and Application from its injected constructor, while the repository manager goes
 * to BaseModel. Beyond construction and cleanup it declares no methods.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.SetFeadBackContract;

import javax.inject.Inject;

/**
 * @quide 反馈
 */
@ActivityScope
public class SetFeadBackModel extends BaseModel implements SetFeadBackContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SetFeadBackModel(IRepositoryManager repositoryManager, Gson mGson , Application mApplication) {
        super(repositoryManager);
        this.mGson  = mGson ;
        this.mApplication = mApplication ;
    }

    @Override
    public void onDestroy() {
        // The superclass releases its resources first. Then both fields are cleared, so the model
        // no longer holds the Application or Gson and must not use them afterwards.
        super.onDestroy();
        mGson  = null;
        mApplication = null ;
    }
}
