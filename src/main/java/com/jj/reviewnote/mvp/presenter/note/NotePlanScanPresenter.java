/*
 * Builds a preview of a review schedule from a start time and a model name carried in an Intent.
 * The first row shows the creation time, then each step of the model adds an interval row and a
 * review-date row. The rows are added to mDatas, which the adapter wraps, so initView only appends
 * and then notifies.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.uientity.sell.PlanScanEntity;
import com.jj.reviewnote.mvp.contract.NotePlanScanContract;
import com.jj.reviewnote.mvp.ui.adapter.PlanScanAdapter;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Time;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NotePlanScanPresenter extends BasePresenter<NotePlanScanContract.Model, NotePlanScanContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private QueryManager manager;
    private PlanScanAdapter mAdapter;
    private List<PlanScanEntity> mDatas = new ArrayList<>();

    @Inject
    public NotePlanScanPresenter(NotePlanScanContract.Model model, NotePlanScanContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        manager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.manager = null;
    }

    /**
     * The adapter is created once and wraps mDatas. Rows are appended to that list rather than
     * replacing it, then the adapter is told to refresh.
     */
    public void initView(Intent intent) {
        if (mAdapter == null) {
            mAdapter = new PlanScanAdapter(mDatas);
        }
        mRootView.setAdapter(mAdapter);
        mDatas.addAll(getPlanData(intent));
        mAdapter.notifyDataSetChanged();
    }

    private List<PlanScanEntity> getPlanData(Intent intent) {
        // If the time extra is missing, the start time falls back to now. The model extra selects
        // the schedule whose Time steps drive the loop below.
        long time = intent.getLongExtra("time", System.currentTimeMillis());
        String model = intent.getStringExtra("model");
        List<PlanScanEntity> list = new ArrayList<>();
        //添加一个首项
        PlanScanEntity entity = new PlanScanEntity();
        entity.setType(0);
        entity.setLeftData("创建时间");
        entity.setRightData(TimeUtilsNew.getAllStringTimelByLong(time));
        entity.setPassed(false);
        list.add(entity);
        //时间计算
        List<Time> times = manager.getModelQuery().getModelEntity(model).getTimes();
        for (int i = 0; i < times.size(); i++) {
            Time time1 = times.get(i);
            // time is reassigned at each step, so every review date is derived from the previous
            // one rather than from the start.
            time = DataUtils.getAllTimeMi(time1.getTime_during(), time1.getTime_type(), time);
            String during = time1.getTime_during() + DataUtils.getTypeNameByType(time1.getTime_type());
            PlanScanEntity entity1 = new PlanScanEntity(1, "间隔", during);
            boolean isGo = false;
            // A review counts as passed only if its time is before the start of today, so one due
            // later today is not passed.
            if (time < TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis())) {
                isGo = true;
            }
            // The list ends with 1 + 2 rows per step; a model with three steps gives seven rows,
            // with review labels numbered from 1.
            PlanScanEntity entity2 = new PlanScanEntity(0, "第" + (i + 1) + "次复习", TimeUtilsNew.getAllStringTimelByLong(time), isGo);
            list.add(entity1);
            list.add(entity2);
        }
        return list;
    }
}
