/*
 * Activity-scoped MVP model built by Dagger; its constructor passes the repository manager up to
 * BaseModel and stores Gson and Application for its own use.
 */
package com.jj.reviewnote.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.AccountBuyThreeContract;

import javax.inject.Inject;

@ActivityScope
public class AccountBuyThreeModel extends BaseModel implements AccountBuyThreeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AccountBuyThreeModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;

    }

    /**
     * Clears Gson and Application only after BaseModel's own teardown has finished, so the object
     * holds no Application reference once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
