/*
 * Model side of an MVP screen, built by Dagger with the repository manager, Gson and Application;
 * it also takes a QueryManager through a static lookup. onDestroy releases the injected references
 * when the screen ends.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.TypeDetailContract;
import com.melrovan.review.dao.base.QueryManager;

import javax.inject.Inject;

@ActivityScope
public class TypeDetailModel extends BaseModel implements TypeDetailContract.Model {
    /**
     * Taken from the static QueryManager.getManager() when the object is created, not passed in
     * through the injected constructor like the other dependencies.
     */
    private QueryManager queryManager = QueryManager.getManager();
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TypeDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; then Gson and Application are nulled so this activity-scoped
        // object holds neither after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
