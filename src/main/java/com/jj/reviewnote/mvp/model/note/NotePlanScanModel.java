/*
 * Holds the repository manager, passed up to BaseModel, along with a Gson and the Application for
 * the Model side of NotePlanScanContract. The ActivityScope annotation ties it to activity-scoped
 * injection, and onDestroy releases what it holds.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NotePlanScanContract;

import javax.inject.Inject;

@ActivityScope
public class NotePlanScanModel extends BaseModel implements NotePlanScanContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NotePlanScanModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base teardown runs first. Then both references are set to null, so once this object is
     * destroyed it keeps neither the Gson nor the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
