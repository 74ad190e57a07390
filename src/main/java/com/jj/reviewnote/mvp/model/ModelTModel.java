/*
 * Keeps the Gson and Application handed in by Dagger for one activity scope of the ModelT screen
 * and clears both when the model is destroyed.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.ModelTContract;

import javax.inject.Inject;

/**
 * Model of the review model list; the presenter reads and writes the models through QueryManager.
 */
@ActivityScope
public class ModelTModel extends BaseModel implements ModelTContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager goes to BaseModel, while Gson and the Application are kept in this
     * class's own fields.
     */
    @Inject
    public ModelTModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then both fields are cleared so this model no longer
        // holds the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
