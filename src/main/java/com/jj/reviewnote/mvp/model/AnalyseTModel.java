/*
 * Activity-scoped model that keeps the injected Gson and Application and releases both in
 * onDestroy; it declares no data-loading methods of its own.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.AnalyseTContract;

import javax.inject.Inject;

/**
 * Model of the analysis pager; each chart page loads its own data through its fragment's model.
 */
@ActivityScope
public class AnalyseTModel extends BaseModel implements AnalyseTContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AnalyseTModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * After the screen ends, the nulled fields stop this model from keeping the Application and
     * Gson reachable; any use of them after onDestroy would see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
