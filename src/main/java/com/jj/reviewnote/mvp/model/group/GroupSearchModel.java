/*
 * Model for the group search screen: it passes the repository manager to BaseModel and keeps the
 * injected Gson and Application until onDestroy, which first runs the base teardown and then nulls
 * both references.
 */
package com.jj.reviewnote.mvp.model.group;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.GroupSearchContract;

import javax.inject.Inject;

/**
 * <pre>
 * desc   : 搜索
 * </pre>
 */
@ActivityScope
public class GroupSearchModel extends BaseModel implements GroupSearchContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Built by GroupSearchModel_Factory, which supplies all three arguments from its providers.
     */
    @Inject
    public GroupSearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
