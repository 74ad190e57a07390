/*
 * Shows the images attached to notes in one test's history. On its first call only, initView
 * stores the context, creates a TestNoteHistoryAdapter over mData and hands it to the view.
 * loadData then queries NotewithImage rows for a given time string and appends each row's Image to
 * mData before notifying the adapter. loadData needs initView first, since the adapter is null
 * until then.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TestNoteHisContract;
import com.jj.reviewnote.mvp.ui.adapter.TestNoteHistoryAdapter;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.NotewithImage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TestNoteHisPresenter extends BasePresenter<TestNoteHisContract.Model, TestNoteHisContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context context;
    private TestNoteHistoryAdapter mAdapter;
    /**
     * Passed to the adapter when it is created; loadData adds to this same list object.
     */
    private List<Image> mData = new ArrayList<>();
    private QueryManager queryManager;

    @Inject
    public TestNoteHisPresenter(TestNoteHisContract.Model model, TestNoteHisContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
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

    public void initView(Context context) {
        this.context = context;
        // Guarding on the adapter means later initView calls still update the context but neither
        // recreate the adapter nor reset the view's adapter.
        if (mAdapter == null) {
            mAdapter = new TestNoteHistoryAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
    }

    private void handleItemClick() {

    }

    public void loadData(String time) {
        // Rows are looked up by the time string passed in, through the shared QueryManager
        // obtained in the constructor.
        List<NotewithImage> res = queryManager.getNoteWithImageQuery().getNoteTestHistory(time);
        // mData is not cleared first, so each call's images land after those of earlier calls; a
        // query returning three rows adds three images at the end.
        for (int i = 0; i < res.size(); i++) {
            mData.add(res.get(i).getImage());
        }
        mAdapter.notifyDataSetChanged();
    }
}
