/*
 * Model for a filtering screen's MVP contract. It keeps the repository manager through its base
 * class and holds the injected Gson and Application. onDestroy drops those two references at the
 * end of the activity scope.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.TypeFilterContract;

import javax.inject.Inject;

@ActivityScope
public class TypeFilterModel extends BaseModel implements TypeFilterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TypeFilterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * Base cleanup comes first; the nulled fields then stop Gson and the Application from being
     * held by this object.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
