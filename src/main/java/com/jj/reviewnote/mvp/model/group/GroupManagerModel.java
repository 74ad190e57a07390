/*
 * Stores the Gson and Application handed to its constructor, over a base model that takes the
 * repository manager. It has no methods apart from onDestroy, which clears both references.
 */
package com.jj.reviewnote.mvp.model.group;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.GroupManagerContract;

import javax.inject.Inject;

@ActivityScope
public class GroupManagerModel extends BaseModel implements GroupManagerContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager is handed to the base class, while the Gson and Application are
     * assigned to fields unchanged.
     */
    @Inject
    public GroupManagerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {//必须要构造函，Dagger需要使用
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base cleanup comes first, then both fields are nulled, so the model keeps no reference
     * to the Application or Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
