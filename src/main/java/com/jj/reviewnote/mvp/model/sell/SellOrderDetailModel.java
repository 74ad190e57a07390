/*
 * Keeps the repository manager, Gson and Application given by Dagger as the model behind the
 * SellOrderDetailContract screen, and clears the Gson and Application when the model is torn down.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.SellOrderDetailContract;

import javax.inject.Inject;

@ActivityScope
public class SellOrderDetailModel extends BaseModel implements SellOrderDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SellOrderDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup comes first, and then the Gson and Application fields are nulled so this model
     * holds neither after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
