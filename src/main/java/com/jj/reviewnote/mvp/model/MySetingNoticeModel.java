/*
 * Model for the MySetingNotice contract that hands the repository manager to BaseModel and keeps
 * the injected Gson and Application; it adds no data operations and only releases those references
 * in onDestroy.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;

import javax.inject.Inject;

@ActivityScope
public class MySetingNoticeModel extends BaseModel implements MySetingNoticeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MySetingNoticeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown first, then drops both references so the model stops holding the Gson
     * and Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
