/*
 * Model behind the type scan contract: it keeps the injected Gson and Application and adds no data
 * methods of its own.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.TypeScanContract;

import javax.inject.Inject;

@ActivityScope
public class TypeScanModel extends BaseModel implements TypeScanContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public TypeScanModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;

    }

    /**
     * Drops the Gson and Application references when the model is destroyed, after the base
     * cleanup has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
