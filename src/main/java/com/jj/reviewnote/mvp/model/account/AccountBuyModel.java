/*
 * Activity-scoped MVP model that forwards the injected repository manager to BaseModel and keeps
 * the injected Gson and Application until teardown.
 */
package com.jj.reviewnote.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.AccountBuyContract;

import javax.inject.Inject;

@ActivityScope
public class AccountBuyModel extends BaseModel implements AccountBuyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AccountBuyModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;

    }

    /**
     * Base cleanup runs before the two references are cleared; after this both fields are null,
     * and any later use of them gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
