/*
 * Model layer for the note detail screen. It holds the injected Gson and Application from
 * construction and clears both in onDestroy, after the base class has run its own cleanup.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NoteDetailMsgNewContract;

import javax.inject.Inject;

/**
 * <p>描述：笔记详情的model层</p>
 */
@ActivityScope
public class NoteDetailMsgNewModel extends BaseModel implements NoteDetailMsgNewContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteDetailMsgNewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Once this has run, the Gson and Application fields are null, so the model should not be
     * reused.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
