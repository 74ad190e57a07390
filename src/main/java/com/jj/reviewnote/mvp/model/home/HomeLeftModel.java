/*
 * Activity-scoped model behind the HomeLeft contract: the repository manager goes to BaseModel,
 * and the injected Gson and Application are held until teardown.
 */
package com.jj.reviewnote.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.HomeLeftContract;

import javax.inject.Inject;

@ActivityScope
public class HomeLeftModel extends BaseModel implements HomeLeftContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeLeftModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
