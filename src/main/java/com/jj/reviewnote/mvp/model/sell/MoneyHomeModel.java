/*
 * Activity-scoped model implementing MoneyHomeContract.Model. It stores the injected Gson and
 * Application and drops both references in onDestroy.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.MoneyHomeContract;

import javax.inject.Inject;

@ActivityScope
public class MoneyHomeModel extends BaseModel implements MoneyHomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MoneyHomeModel(IRepositoryManager repositoryManager, Gson mGson, Application application) {
        // BaseModel keeps the repository manager, and this class keeps only Gson and Application.
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Superclass cleanup runs first, and then both fields are cleared so the model no longer
        // holds these objects.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
