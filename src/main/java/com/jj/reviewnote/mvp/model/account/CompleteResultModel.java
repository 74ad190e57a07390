/*
 * Activity-scoped MVP model. Dagger's constructor call sends the repository manager to BaseModel
 * and leaves Gson and Application in fields that onDestroy later clears.
 */
package com.jj.reviewnote.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.CompleteResultContract;

import javax.inject.Inject;

@ActivityScope
public class CompleteResultModel extends BaseModel implements CompleteResultContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CompleteResultModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;

    }

    /**
     * Superclass teardown comes first; after the two assignments the model no longer keeps the
     * Application alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
