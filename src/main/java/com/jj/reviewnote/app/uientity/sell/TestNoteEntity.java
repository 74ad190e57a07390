/*
 * Creates or reuses a per-path test Model and its Time record through QueryManager, and keeps
 * success and failure counters on that Time. saveTestRulerToLocalCreat wraps saveTestRulerToLocal.
 * addSuccess and addFailed each bump a counter and write the Time back.
 */
package com.jj.reviewnote.app.uientity.sell;

import com.jj.reviewnote.app.view.flowlayoutview.FilterSelectModel;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Time;

/**
 * 小程序计算时间规律和文章实体类
 */

public class TestNoteEntity {
    private String name;

    public FilterSelectModel getFilterSelectModel() {
        return filterSelectModel;
    }

    public void setFilterSelectModel(FilterSelectModel filterSelectModel) {
        this.filterSelectModel = filterSelectModel;
    }

    private FilterSelectModel filterSelectModel;//计划内容,list第一个用来表示时间规律，list第二个用来分析主题内容
    /**
     * Written as the sort value of every Model that saveTestRulerToLocal creates.
     */
    public static int Model_Ruler=5448;
    public static long Time_Ruler_Tag=5448444371l;

    /**
     * Runs saveTestRulerToLocal first. Only if the linked Model is marked default does it clear
     * that flag, rename the model to name and update it; a non-default model keeps its name.
     */
    public static Time saveTestRulerToLocalCreat(String path,String name){
        Time mTime= saveTestRulerToLocal(path,name);
        Model model=mTime.getModel();
        if(model.getModel_default()){
            model.setModel_default(false);
            model.setModel_name(name);
            QueryManager.getManager().getModelQuery().update(model);
        }
        return mTime;
    }

    /**
     * When getTestRuler finds a Model for path, the Time from getTodayTeatRuler is returned and
     * nothing is inserted. Otherwise the Model is inserted before the Time that refers to it.
     */
    public static Time saveTestRulerToLocal(String path,String name){
        Model mModel= QueryManager.getManager().getModelQuery().getTestRuler(path);
        if(mModel!=null){
            return QueryManager.getManager().getTimeQuery().getTodayTeatRuler(mModel.getId());
        }
        mModel=new Model();
        mModel.setId(UUIDUtils.getUUId());
        mModel.setModel_del(true);
        mModel.setModel_name(name);
        mModel.setModel_tip(path);
        mModel.setModel_alltime(System.currentTimeMillis());
        mModel.setModel_count(0);
        mModel.setModel_ctime(System.currentTimeMillis());
        mModel.setModel_update(false);
        mModel.setModel_default(false);
        mModel.setModel_sort(Model_Ruler);
        QueryManager.getManager().getModelQuery().insert(mModel);
        Time mTime=new Time();
        mTime.setId(UUIDUtils.getUUId()+"test");
        mTime.setModel(mModel);
        mTime.setTime_ctime(System.currentTimeMillis());
        mTime.setTime_during(0L);
        mTime.setTime_count(0);
        mTime.setTime_type(0);
        mTime.setTime_update(false);
        mTime.setTime_del(false);
        mTime.setTime_uuid(TimeUtilsNew.getDayStringByLong(System.currentTimeMillis()));
        QueryManager.getManager().getTimeQuery().insert(mTime);
        return mTime;
    }

    /**
     * A null time is ignored. Otherwise time_count goes up by one, so 2 becomes 3, and the change
     * is saved.
     */
    public static void addSuccess(Time time){
        if(time==null)return;
        time.setTime_count(time.getTime_count()+1);
        QueryManager.getManager().getTimeQuery().update(time);
    }

    /**
     * Counts a failure in time_type, so a time_type of 1 becomes 2 before the update.
     */
    public static void addFailed(Time time){
        if(time==null)return;
        time.setTime_type(time.getTime_type()+1);
        QueryManager.getManager().getTimeQuery().update(time);
    }

    public String getName() {

        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
