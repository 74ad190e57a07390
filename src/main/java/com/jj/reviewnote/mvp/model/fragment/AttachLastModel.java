/*
 * A model with no data operations of its own. It keeps the injected Gson and Application and drops
 * both references after the base teardown in onDestroy.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.AttachLastContract;

import javax.inject.Inject;

@ActivityScope
public class AttachLastModel extends BaseModel implements AttachLastContract.Model {
    /**
     * These are held only until onDestroy clears them.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AttachLastModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
