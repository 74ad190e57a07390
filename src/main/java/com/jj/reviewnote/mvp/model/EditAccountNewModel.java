/*
 * Holds the injected Gson and Application for the account-editing model and defines no other
 * operations; onDestroy drops both references after the base cleanup.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.EditAccountNewContract;

import javax.inject.Inject;

@ActivityScope
public class EditAccountNewModel extends BaseModel implements EditAccountNewContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EditAccountNewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
