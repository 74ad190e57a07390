/*
 * Implements NoteSetBgColorContract's Model. It gives the repository manager to BaseModel and
 * keeps the injected Gson and Application in its own fields. It is marked ActivityScope, and
 * onDestroy lets go of both fields.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NoteSetBgColorContract;

import javax.inject.Inject;

@ActivityScope
public class NoteSetBgColorModel extends BaseModel implements NoteSetBgColorContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteSetBgColorModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The parent cleanup comes first. Afterwards both stored references are nulled, so they are
     * gone for the remainder of this object's life.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
