/*
 * Feeds a list of test-history Time records to the view through a TestNoteHisAdapter and turns
 * item clicks into activity launches. initData must run before either loader, because it creates
 * the adapter that the loaders notify. initContext must run before any click, since the click
 * handlers build Intents from the stored context. loadAllTimeData and loadStarModel each clear the
 * shared mData list and refill it from QueryManager queries. Each then notifies the adapter,
 * toggles the empty-list reminder and hides the loading indicator.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TestHistoryLatestContract;
import com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteReviewDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.TestNoteHisAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Time;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TestHistoryLatestPresenter extends BasePresenter<TestHistoryLatestContract.Model, TestHistoryLatestContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context context;
    private QueryManager queryManager;
    /**
     * Handed to the adapter at creation; the loaders clear and refill this same list object rather
     * than reassigning it, and click positions index into it.
     */
    private List<Time> mData = new ArrayList<>();
    private TestNoteHisAdapter mAdapter;

    @Inject
    public TestHistoryLatestPresenter(TestHistoryLatestContract.Model model, TestHistoryLatestContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                      AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // QueryManager comes from its static getManager call, not from injection, so every query
        // below goes through that shared manager.
        queryManager = QueryManager.getManager();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initContext(Context context) {
        this.context = context;
    }

    public void initData() {
        // The adapter is created and its click listener attached only on the first call; later
        // calls just hand the existing adapter to the view again.
        if (mAdapter == null) {
            mAdapter = new TestNoteHisAdapter(mData);
            handItemClick();
        }
        mRootView.setAdapter(mAdapter);
    }

    //非星标模式 加载所有时间
    public void loadAllTimeData() {
        mData.clear();
        List<Time> times = queryManager.getTimeQuery().loadAllTestTime();
        List<Time> reviewTimes = new ArrayList<>();
        // A Time is dropped only when both its count and its type are zero. For example, count 0
        // with type 1 is kept, and so is count 3 with type 0.
        for (int i = 0; i < times.size(); i++) {
            Time time = times.get(i);
            if (time.getTime_count()==0&&time.getTime_type()==0){
                continue;
            }else{
                reviewTimes.add(time);
            }
        }
        mData.addAll(reviewTimes);
        mAdapter.notifyDataSetChanged();
        // The reminder is shown exactly when no record survived the filter, i.e. mData is empty.
        mRootView.switchShowRemindMessage(mData.size() == 0 ? true : false);
        mRootView.hideLoading();
    }

    //我的星标自定义测试 模型列表
    public void loadStarModel() {
        mData.clear();
        // Queries the models used for starred custom tests; each contributes at most one Time
        // below.
        List<Model> models = queryManager.getModelQuery().getAllStartTestR();
        List<Time> times = new ArrayList<>();
        for (Model model : models) {
            // Models with no Time at all are skipped, which also avoids indexing an empty list at
            // size minus one.
            if (model.getTimes().size() == 0) {
                continue;
            }
            // Takes the final element of the model's times: a model whose times are [t1, t2, t3]
            // contributes t3.
            times.add(model.getTimes().get(model.getTimes().size() - 1));
        }
        mData.addAll(times);
        mRootView.switchShowRemindMessage(mData.size() == 0 ? true : false);
        mAdapter.notifyDataSetChanged();
        mRootView.hideLoading();
    }

    private void handItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onImageUrlClick(int position) {
                Intent intent = new Intent(context, NoteReviewDetailActivity.class);
                // Opens the detail screen with the clicked Time record's id stored under the key
                // type.
                intent.putExtra("type", mData.get(position).getId());
                mRootView.launchActivity(intent);
            }

            @Override
            public void onPositionOneClick(View view, int viewId, int position) {
                Intent intent = new Intent(context, HomeReviewActivity.class);
                // Sends the record's model id under data and the TestCustom review type under
                // type, and starts the review screen expecting a result.
                intent.putExtra("data", mData.get(position).getModelID());
                intent.putExtra("type", ReviewPresenter.ReviewType.TestCustom);
                mRootView.startActivityForRes(intent);
            }
        });
    }

}
