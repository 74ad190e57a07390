/*
 * Model that forwards the repository manager to BaseModel and keeps Gson and Application
 * references for itself. It adds no operations beyond construction and onDestroy, which clears
 * those references after the base teardown.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.SettingLaboratoryContract;

import javax.inject.Inject;

@ActivityScope
public class SettingLaboratoryModel extends BaseModel implements SettingLaboratoryContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettingLaboratoryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class cleans up before the fields are nulled. Once destroyed, the model holds
        // neither reference, so code running later must not expect mGson or mApplication to be
        // set.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
