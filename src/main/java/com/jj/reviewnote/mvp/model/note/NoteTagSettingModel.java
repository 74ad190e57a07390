/*
 * Serves as NoteTagSettingContract's Model. It hands the repository manager to BaseModel and
 * stores the injected Gson and Application, carries the ActivityScope annotation, and nulls those
 * two references in onDestroy.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NoteTagSettingContract;

import javax.inject.Inject;

@ActivityScope
public class NoteTagSettingModel extends BaseModel implements NoteTagSettingContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteTagSettingModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup happens before the fields are cleared. Once this returns, mGson and
     * mApplication read as null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
