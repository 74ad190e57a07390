/*
 * MVP model created once per activity scope by Dagger; it forwards the repository manager to
 * BaseModel and holds Gson and Application until onDestroy releases them.
 */
package com.jj.reviewnote.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.PayMoneyNewContract;

import javax.inject.Inject;

@ActivityScope
public class PayMoneyNewModel extends BaseModel implements PayMoneyNewContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayMoneyNewModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;

    }

    /**
     * Runs the base cleanup, then drops both references; reads of them afterwards see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
