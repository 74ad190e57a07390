/*
 * Shows a list of analysis entries for one day and one data type. initViewData reads both values
 * from the launching intent the first time it runs, sets the calendar and adapter, and then calls
 * refreshData. refreshData loads entries from the model on a new thread and fills the list shared
 * with the adapter on the main thread. mDisposable tracks the load in flight, so a new refresh or
 * onDestroy cancels it. Tapping an entry opens a note screen with the note id, begin time,
 * position and a type code chosen from dataType.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.uientity.AnaDetailRecycleEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.AnaDetailContract;
import com.jj.reviewnote.mvp.model.AnaDetailModel;
import com.jj.reviewnote.mvp.ui.adapter.AnaDetailAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AnaDetailPresenter extends BasePresenter<AnaDetailContract.Model, AnaDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private AnaDetailAdapter mAdapter;
    /**
     * Shared with the adapter, so it is cleared and filled in place on the main thread and
     * never replaced.
     */
    private List<AnaDetailRecycleEntity> mData = new ArrayList<>();
    private Disposable mDisposable;
    /**
     * Zero means not yet set up; initViewData uses it as its first-run guard, and every load after
     * that reads the time from here.
     */
    private long mBeginTime = 0;
    private Context context;
    /**
     * Comes from the intent extra, defaulting to 1 when the extra is absent; it chooses both what
     * the model loads and the type code sent on item clicks.
     */
    private int dataType;

    @Inject
    public AnaDetailPresenter(AnaDetailContract.Model model, AnaDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Disposed before base teardown so that a pending load cannot deliver into the adapter
        // after the screen is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initViewData(Activity context) {
        // Only the first call reads the intent and builds the adapter; later calls skip straight
        // to reloading with the stored time.
        if (mBeginTime == 0) {
            Calendar right = Calendar.getInstance();
            // 1 acts as the "no time given" marker: if the extra is missing, the default 1 comes
            // back and the calendar is set to the current time instead.
            long rightTime = context.getIntent().getLongExtra(ValueOfIntent.Inent_AnaBeginData, 1);
            dataType = context.getIntent().getIntExtra(ValueOfIntent.Inent_AnaDataType, 1);
            if (rightTime != 1) {
                right.setTimeInMillis(rightTime);
            } else {
                right.setTimeInMillis(System.currentTimeMillis());
            }
            mRootView.initCalendar(right);
            mBeginTime = right.getTimeInMillis();
            this.context = context;
            // Guards against a second adapter, so the view and the click listener are set up once.
            if (mAdapter == null) {
                mAdapter = new AnaDetailAdapter(mData);
                mRootView.setAdapter(mAdapter);
                handleItemClick();
            }
        }
        refreshData(mBeginTime);
    }

    /**
     * Loads the entries on a new thread and replaces the list contents when the consumer runs
     * on the main thread; a load still running is disposed first.
     */
    public void refreshData(long beginTime) {
        // Stored before the load starts, because the background task reads the field rather than
        // the argument.
        this.mBeginTime = beginTime;
        mRootView.showLoading();
        ObservableOnSubscribe<List<AnaDetailRecycleEntity>> observableOnSubscribe = new ObservableOnSubscribe<List<AnaDetailRecycleEntity>>() {

            @Override
            public void subscribe(ObservableEmitter<List<AnaDetailRecycleEntity>> e) throws Exception {
                try {
                    // The query starts only after a 300 ms pause. If the thread is interrupted
                    // during the pause, the task returns without emitting anything.
                    Thread.sleep(300);
                } catch (InterruptedException ex) {
                    return;
                }
                List<AnaDetailRecycleEntity> list = mModel.getAnaDetailShowData(mBeginTime, dataType);
                MyLog.log(ValueOfTag.Tag_AnaNote, list.size() + "", 4);
                // No onError handler is set, so an exception thrown by the model is not passed to
                // the consumer.
                e.onNext(list);
            }
        };

        Consumer<List<AnaDetailRecycleEntity>> consumer = new Consumer<List<AnaDetailRecycleEntity>>() {
            @Override
            public void accept(List<AnaDetailRecycleEntity> list) throws Exception {
                // Runs on the main thread, so the list the adapter reads is emptied and refilled
                // in one step before the adapter is notified.
                mData.clear();
                mData.addAll(list);
                mAdapter.notifyDataSetChanged();
                mRootView.hideLoading();
                // An empty result still clears the old rows, then shows the "no data" message on
                // top of the empty list.
                if (mData.size() == 0) {
                    mRootView.showMessage(mApplication.getString(R.string.ana_calendar_no_data));
                }
            }
        };
        // Cancels the previous load first, so that when dates change quickly an older result
        // cannot arrive after a newer one and overwrite it.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = Observable.create(observableOnSubscribe)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    private void handleItemClick() {
        mAdapter.setOnItemClickListener(new MyDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The click can refer to a position from before a refresh shrank the list, so
                // out-of-range positions are ignored.
                if (position >= mData.size()) {
                    return;
                }
                AnaDetailRecycleEntity entity = mData.get(position);
                if (entity == null) {
                    return;
                }
                Intent i = ToolUtils.getNoteIntent(mApplication);
                // Review-plan entries carry the id from their review record; other entries carry
                // the note's own id.
                i.putExtra("noteId", entity.isReviewPlan() ?
                        entity.getReviewNote().getNoteId() : entity.getNote().getId());
                i.putExtra("beginTime", mBeginTime);
                i.putExtra("position", position);
                // DATA_CREAT_NOTE maps to 7, DATA_REVIEW_PLAN to 6, and every other data type to
                // 8.
                if (dataType == AnaDetailModel.DATA_CREAT_NOTE) {
                    i.putExtra("type", 7);
                } else if (dataType == AnaDetailModel.DATA_REVIEW_PLAN) {
                    i.putExtra("type", 6);
                } else {
                    i.putExtra("type", 8);
                }
                mRootView.launchActivity(i);
            }
        });
    }
}
