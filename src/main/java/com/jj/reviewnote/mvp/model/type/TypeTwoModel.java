/*
 * Model for TypeTwoContract that stores the injected Gson and Application and sets both to null in
 * onDestroy; it adds no other behaviour beyond BaseModel.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.TypeTwoContract;

import javax.inject.Inject;

@ActivityScope
public class TypeTwoModel extends BaseModel implements TypeTwoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TypeTwoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup runs before both references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
