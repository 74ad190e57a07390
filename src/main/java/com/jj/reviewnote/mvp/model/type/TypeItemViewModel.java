/*
 * Model for an item-view screen's MVP contract, created by Dagger with the repository manager,
 * Gson and Application. It declares no data methods of its own; onDestroy releases Gson and the
 * Application when the scope ends.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.TypeItemViewContract;

import javax.inject.Inject;

@ActivityScope
public class TypeItemViewModel extends BaseModel implements TypeItemViewContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TypeItemViewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * After the base teardown, clearing both fields stops this model from keeping Gson or the
     * Application alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
