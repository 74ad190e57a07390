/*
 * Holds the data-layer state for a fragment after dependency injection builds it: the injected
 * Gson and Application, plus a QueryManager taken from a static getter. addAutoAddNote stores a
 * Context and a review callback for later use. onDestroy drops the injected references and the
 * query manager, so nothing should reach them after that call.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.FNeedDooneContract;
import com.jj.reviewnote.mvp.model.HomeTModel;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;

import java.util.LinkedHashMap;

import javax.inject.Inject;

@ActivityScope
public class FNeedDooneModel extends BaseModel implements FNeedDooneContract.Model {
    private Gson mGson;
    private Application mApplication;
    private QueryManager queryManager;
    private Context context;

    @Inject
    public FNeedDooneModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        // The query manager does not come from the constructor arguments; it is fetched from
        // QueryManager's static getter.
        queryManager=QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        this.queryManager=null;
    }

    private LinkedHashMap<String,Note> autoNotesMap =new LinkedHashMap<>();

    public HomeTModel.AddNoteReviewCallback mAddNoteReviewCallback;

    /**
     * Only records both arguments. Each later call overwrites the stored context and callback, and
     * onDestroy does not clear them.
     */
    public void addAutoAddNote(Context context, HomeTModel.AddNoteReviewCallback addNotesCallback) {
        this.context = context;
        this.mAddNoteReviewCallback = addNotesCallback;
    }
}
