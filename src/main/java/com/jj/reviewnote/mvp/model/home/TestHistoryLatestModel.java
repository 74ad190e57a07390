/*
 * Activity-scoped model for TestHistoryLatestContract that keeps an injected Gson and Application.
 * The repository manager goes to the base class, and onDestroy clears the two fields.
 */
package com.jj.reviewnote.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.TestHistoryLatestContract;

import javax.inject.Inject;

@ActivityScope
public class TestHistoryLatestModel extends BaseModel implements TestHistoryLatestContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TestHistoryLatestModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // Only the repository manager reaches the base model; Gson and Application stay in this
        // class's fields.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the base teardown still runs while both fields are set.
        this.mGson = null;
        this.mApplication = null;
    }
}
