/*
 * Activity-scoped model that only stores the injected Gson and Application and clears both in
 * onDestroy; all other behaviour comes from BaseModel.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.TypeNoteSortContract;

import javax.inject.Inject;

@ActivityScope
public class TypeNoteSortModel extends BaseModel implements TypeNoteSortContract.Model {
    @Inject
    public TypeNoteSortModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    private Gson mGson;
    private Application mApplication;

}
