/*
 * MVP model kept for the lifetime of its activity scope; it receives the repository manager, Gson
 * and Application by constructor injection and drops the last two in onDestroy.
 */
package com.jj.reviewnote.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.AccountRegiestAttendContract;

import javax.inject.Inject;

@ActivityScope
public class AccountRegiestAttendModel extends BaseModel implements AccountRegiestAttendContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AccountRegiestAttendModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;

    }

    /**
     * Both fields are nulled after the superclass cleanup, so later reads of them see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
