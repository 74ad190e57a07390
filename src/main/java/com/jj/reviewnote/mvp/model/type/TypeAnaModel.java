/*
 * Implements TypeAnaContract.Model with only construction and cleanup, storing the injected Gson
 * and Application.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.TypeAnaContract;

import javax.inject.Inject;

@ActivityScope
public class TypeAnaModel extends BaseModel implements TypeAnaContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager goes to BaseModel, while Gson and Application are kept in fields.
     */
    @Inject
    public TypeAnaModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup runs first, and then both fields are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
