/*
 * Gathers one day's records for the analysis detail list. getAnaDetailShowData picks either
 * created notes or review records for the day that holds a given timestamp. It wraps each record
 * in an AnaDetailRecycleEntity whose review-plan flag tells the two kinds apart. The QueryManager
 * it reads is fetched once in the constructor and set to null in onDestroy, so queries only work
 * between those two calls.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.uientity.AnaDetailRecycleEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.AnaDetailContract;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AnaDetailModel extends BaseModel implements AnaDetailContract.Model {


    /**
     * getAnaDetailShowData compares only against DATA_CREAT_NOTE. DATA_REVIEW_PLAN, and any other
     * value, falls through to the review-record branch.
     */
    public static  int DATA_REVIEW_PLAN = 1;
    public static  int DATA_CREAT_NOTE = 2;


    private Gson mGson;
    private Application mApplication;

    /**
     * Taken from QueryManager.getManager() when the model is built; it is null after onDestroy, so
     * getAnaDetailShowData must not be called after that.
     */
    private QueryManager queryManager;

    @Inject
    public AnaDetailModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson=gson;
        mApplication=application;
        queryManager=QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        queryManager=null;
    }


    @Override
    public List<AnaDetailRecycleEntity> getAnaDetailShowData(long beginTime, int dataType) {
        MyLog.log(ValueOfTag.Tag_AnaNote,"beginTime__"+TimeUtilsNew.getStringTimeByLong(beginTime,"yyyy/MM/dd HH:mm")+"__dataType__"+dataType,5);
        List<AnaDetailRecycleEntity> result=new ArrayList<>();
        // The window starts at whatever getTimeBeginOfDay returns for beginTime, and endTime adds
        // 24*60*60*1000 = 86,400,000 ms. For example, a start of 1,000,000 ms gives an end of
        // 87,400,000 ms.
        long startTime=TimeUtilsNew.getTimeBeginOfDay(beginTime);
        long endTime=startTime+24*60*60*1000;
        // If the chosen query returns no rows, the loop adds nothing and an empty list is
        // returned, never null.
        if (dataType==DATA_CREAT_NOTE){
            List<Note> data=queryManager.getNoteQuery().getCreatNoteDate(startTime,endTime).list();
            for (Note note:data){
                AnaDetailRecycleEntity entity=new AnaDetailRecycleEntity();
                entity.setNote(note);
                entity.setReviewPlan(false);
                result.add(entity);
            }
        }else {
            List<ReviewNote> data=queryManager.getReviewNoteQuery().getRviewNoteDate(startTime,endTime).list();
            for (ReviewNote note:data){
                AnaDetailRecycleEntity entity=new AnaDetailRecycleEntity();
                entity.setReviewNote(note);
                entity.setReviewPlan(true);
                result.add(entity);
            }
        }


        return result;
    }
}
