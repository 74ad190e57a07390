/*
 * Stores the Gson and Application handed to its injected constructor and passes the repository
 * manager up to BaseModel. It offers no data methods of its own.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.SetCheckOutContract;

import javax.inject.Inject;

@ActivityScope
public class SetCheckOutModel extends BaseModel implements SetCheckOutContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SetCheckOutModel(IRepositoryManager repositoryManager, Gson mGson , Application mApplication) {
        super(repositoryManager);
        this.mGson  = mGson ;
        this.mApplication = mApplication ;
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup, then drops both references. The model must not touch them after
        // this call.
        super.onDestroy();
        mGson  = null;
        mApplication = null ;
    }
}
