/*
 * Model for TypeTSelectContract that holds the injected Gson and Application and releases both in
 * onDestroy; its delData implementation has an empty body.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.TypeTSelectContract;

import javax.inject.Inject;

@ActivityScope
public class TypeTSelectModel extends BaseModel implements TypeTSelectContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TypeTSelectModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base cleanup first, then drops both references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public void delData() {

    }
}
