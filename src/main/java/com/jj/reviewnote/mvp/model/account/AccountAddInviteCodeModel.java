/*
 * Holds the Gson and Application handed in by Dagger for one activity-scoped MVP model, passes the
 * repository manager to BaseModel, and releases both references when onDestroy runs.
 */
package com.jj.reviewnote.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.AccountAddInviteCodeContract;

import javax.inject.Inject;

@ActivityScope
public class AccountAddInviteCodeModel extends BaseModel implements AccountAddInviteCodeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AccountAddInviteCodeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;

    }

    /**
     * Calls the base teardown first, then nulls both fields so the model stops referencing the
     * Application; any later read of them sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
