/*
 * A model with no data operations. It holds the injected Gson and Application and releases both
 * after the base teardown in onDestroy.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.ContractPersonContract;

import javax.inject.Inject;

@ActivityScope
public class ContractPersonModel extends BaseModel implements ContractPersonContract.Model {
    /**
     * These stay set only until onDestroy nulls them.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ContractPersonModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
