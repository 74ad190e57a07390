/*
 * Keeps a Gson and the Application beside the repository manager, which goes to BaseModel, as the
 * Model side of NoteReviewDetailContract. The object is annotated with ActivityScope and releases
 * both references when onDestroy is called.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NoteReviewDetailContract;

import javax.inject.Inject;

@ActivityScope
public class NoteReviewDetailModel extends BaseModel implements NoteReviewDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteReviewDetailModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * super.onDestroy runs before the fields are cleared. After this call, mGson and mApplication
     * are null for any code that still holds this model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
