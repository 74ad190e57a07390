/*
 * Model for a line-type screen's MVP contract. Dagger passes in the repository manager, Gson and
 * Application once per activity scope. onDestroy nulls Gson and the Application after the base
 * cleanup.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.TypeLineContract;

import javax.inject.Inject;

@ActivityScope
public class TypeLineModel extends BaseModel implements TypeLineContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TypeLineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * Clearing the references after super.onDestroy lets Gson and the Application be collected
     * independently of this object.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
