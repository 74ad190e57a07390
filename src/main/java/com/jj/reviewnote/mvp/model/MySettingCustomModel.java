/*
 * Model for the MySettingCustom contract that passes the repository manager to BaseModel and keeps
 * the injected Gson and Application; it adds no data operations, only releasing those references
 * in onDestroy.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.MySettingCustomContract;

import javax.inject.Inject;

@ActivityScope
public class MySettingCustomModel extends BaseModel implements MySettingCustomContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MySettingCustomModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * Base teardown runs first, then both references are dropped so the model no longer holds the
     * Gson and Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
