/*
 * Model for another screen's MVP contract. Dagger injects the repository manager, Gson and
 * Application into it once per activity scope. Besides its constructor it declares only onDestroy,
 * which drops the two local references.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.TypeDetailWithTypeContract;

import javax.inject.Inject;

@ActivityScope
public class TypeDetailWithTypeModel extends BaseModel implements TypeDetailWithTypeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TypeDetailWithTypeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * Nulling Gson and Application lets them be collected even if this object stays reachable
     * after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
