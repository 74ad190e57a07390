/*
 * Model layer for the text review screen, holding the injected Gson and Application until
 * onDestroy clears them.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.TextReviewContract;

import javax.inject.Inject;

@ActivityScope
public class TextReviewModel extends BaseModel implements TextReviewContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TextReviewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
