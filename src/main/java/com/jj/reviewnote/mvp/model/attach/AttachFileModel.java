/*
 * Activity-scoped model for the attach-file screen that keeps an injected Gson and Application
 * beside the repository manager held by BaseModel, and adds no data methods.
 */
package com.jj.reviewnote.mvp.model.attach;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.AttachFileContract;

import javax.inject.Inject;

@ActivityScope
public class AttachFileModel extends BaseModel implements AttachFileContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager goes to BaseModel; the other two arguments stay in fields.
     */
    @Inject
    public AttachFileModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown runs first, then both fields are cleared, so any use after onDestroy sees
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
