package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.AddNoteMessageContract;

import javax.inject.Inject;

/**
 * Model of the screen that shows a note received in a chat message; it holds Gson and Application
 * until onDestroy.
 */
@ActivityScope
public class AddNoteMessageModel extends BaseModel implements AddNoteMessageContract.Model {
    /**
     * Valid only until onDestroy, which sets both fields to null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddNoteMessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base cleanup first; any call on this model afterwards sees null Gson and
     * Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
