/*
 * Model for the settings screen: it keeps the repository manager through the base class, plus a
 * Gson and the Application, and adds no data operations of its own.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.MySettingContract;

import javax.inject.Inject;

@ActivityScope
public class MySettingModel extends BaseModel implements MySettingContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MySettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then both held references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
