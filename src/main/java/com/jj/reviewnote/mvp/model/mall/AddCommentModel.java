/*
 * Model that takes a repository manager, a Gson and the Application through its injected
 * constructor, hands the manager to BaseModel, and keeps the other two in fields until onDestroy
 * clears them.
 */
package com.jj.reviewnote.mvp.model.mall;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.AddCommentContract;

import javax.inject.Inject;

@ActivityScope
public class AddCommentModel extends BaseModel implements AddCommentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddCommentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both fields become null, so dereferencing mGson or
        // mApplication after this call throws NullPointerException.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
