/*
 * Stores the injected Gson and Application for the MyImageBrower screen's activity scope and
 * releases them again in onDestroy.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.MyImageBrowerContract;

import javax.inject.Inject;

@ActivityScope
public class MyImageBrowerModel extends BaseModel implements MyImageBrowerContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * BaseModel receives the repository manager; the other two arguments are only stored here.
     */
    @Inject
    public MyImageBrowerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are nulled, so later use of either field throws a
        // NullPointerException.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
