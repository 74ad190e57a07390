/*
 * Model layer for the database backup detail screen: it only stores the injected Gson and
 * Application and releases them on destroy.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.BackDatabaseDetailContract;

import javax.inject.Inject;

@ActivityScope
public class SetBackDatabaseDetailModel extends BaseModel implements BackDatabaseDetailContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public SetBackDatabaseDetailModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.gson = mGson;
        this.application = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
