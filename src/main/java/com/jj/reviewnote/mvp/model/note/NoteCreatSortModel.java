/*
 * Model layer for the note sorting screen. It stores the injected Gson and Application at
 * construction and releases both in onDestroy after the base class cleanup.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NoteCreatSortContract;

import javax.inject.Inject;

/**
 * <p>描述：笔记排序的model层</p>
 */
@ActivityScope
public class NoteCreatSortModel extends BaseModel implements NoteCreatSortContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteCreatSortModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Both references are null after this, so the model must not be used once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
