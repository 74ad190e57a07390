/*
 * Counts review notes that fall due within the next four days, for the FNeedDoone contract. The
 * injected Gson and Application are held until onDestroy clears them. loadData queries the static
 * BaseDao manager rather than the repository manager passed to the constructor.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.FNeedDooneContract;
import com.melrovan.review.utils.BaseDao;

import java.util.List;

import de.greenrobot.daoreview.ReviewNote;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层也是契约模式中的一个模块,处理具体的获取数据逻辑,降低藕合度.
 * ================================================
 */
@ActivityScope
public class FNeedDooneModel extends BaseModel implements FNeedDooneContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger calls this through FNeedDooneModel_Factory; the repository manager goes to BaseModel.
     */
    @Inject
    public FNeedDooneModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Nulls the held references after the base cleanup; loadData does not use them, so it still
     * works afterward.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取待复习数量
     * @return
     */
    public int loadData() {
        long time_begin = System.currentTimeMillis();//当下
        // 345,600,000 ms = 4 × 24 × 3600 × 1000, so the window runs from now to four days ahead.
        long time_end = time_begin+ 345600000L;//四天
        List<ReviewNote> list = BaseDao.manager.getReviewNoteQuery().getReviewNoteNeedDone(time_begin,time_end,0).list();
        return list.size();
    }
}
