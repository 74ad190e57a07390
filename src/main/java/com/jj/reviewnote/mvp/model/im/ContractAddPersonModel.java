/*
 * Activity-scoped model for ContractAddPersonContract that keeps an injected Gson and Application.
 * The repository manager goes to the base class, and onDestroy nulls both fields after the base
 * teardown.
 */
package com.jj.reviewnote.mvp.model.im;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.ContractAddPersonContract;

import javax.inject.Inject;

@ActivityScope
public class ContractAddPersonModel extends BaseModel implements ContractAddPersonContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ContractAddPersonModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // Only the repository manager reaches the base model; Gson and Application are held in
        // this class.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after super.onDestroy, so the base class finishes its teardown
        // first.
        this.mGson = null;
        this.mApplication = null;
    }
}
