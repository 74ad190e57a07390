/*
 * Model layer for the quick-note type screen. It keeps the injected Gson and Application from
 * construction until onDestroy, which runs the base cleanup and then drops both references.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.FastTypeContract;

import javax.inject.Inject;

/**
 * <p>描述：速记类型的model层</p>
 */
@ActivityScope
public class FastTypeModel extends BaseModel implements FastTypeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FastTypeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * After this runs, the model holds no Gson or Application, so it must not be used again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
