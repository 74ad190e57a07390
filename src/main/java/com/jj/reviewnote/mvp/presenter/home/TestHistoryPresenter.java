/*
 * Sets up the test-history screen. initContentView stores the context, pager and activity, draws
 * the header, and fills the pager with a single TestHistoryLatestFragment given the allTime type.
 * A page-change listener keeps the slider lock, header position and header icons in step with the
 * selected page. refreshData and showTeaDialoue depend on fields that only initContentView sets,
 * so it must be called first.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.TeachDialogueUtils;
import com.jj.reviewnote.mvp.contract.TestHistoryContract;
import com.jj.reviewnote.mvp.ui.activity.home.TestHistoryLatestFragment;
import com.melrovan.review.R;
import com.melrovan.review.adapter.list.MyFragmentAdapter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Description: 测试历史记录
 * <p>
 */
@ActivityScope
public class TestHistoryPresenter extends BasePresenter<TestHistoryContract.Model, TestHistoryContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context context;
    private ViewPager mPager;
    private RxAppCompatActivity appCompatActivity;
    /**
     * Of these two, this class assigns only latestFragment2, and refreshData forwards to it.
     */
    TestHistoryLatestFragment latestFragment2, latestFragment;

    @Inject
    public TestHistoryPresenter(TestHistoryContract.Model model, TestHistoryContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initContentView(Context context, ViewPager pager, RxAppCompatActivity appCompatActivity) {
        this.context = context;
        mPager = pager;
        this.appCompatActivity = appCompatActivity;
        // Draws the initial header; onPageSelected redraws it later with a different rightmost
        // icon.
        mRootView.inItHead(R.drawable.menu_back_white, "历史测试记录", R.mipmap.ic_clear,R.mipmap.ic_clear);
        initViewPager();
    }

    private void initViewPager() {
        Bundle bundle = new Bundle();
        // The fragment receives the string allTime under the key type through its arguments
        // Bundle.
        bundle.putString("type", "allTime");
        latestFragment2 = TestHistoryLatestFragment.newInstance(100);
        latestFragment2.setArguments(bundle);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(latestFragment2);
        // The adapter is built on the activity's support fragment manager, so appCompatActivity
        // must already be stored, as initContentView does before calling this method.
        mPager.setAdapter(new MyFragmentAdapter(appCompatActivity.getSupportFragmentManager(), fragments));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The slider is unlocked on the first page and locked on every other page.
                if (position == 0) {
                    mRootView.isLockSlider(false);
                } else {
                    mRootView.isLockSlider(true);
                }
                mRootView.toHeadViewPosition(position);
                // Every page selection redraws the header, replacing the initial rightmost
                // ic_clear icon with ic_menu_add.
                mRootView.inItHead(R.drawable.menu_back_white, "历史测试记录", R.mipmap.ic_clear,R.drawable.ic_menu_add);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Creates a new TeachDialogueUtils on each call and shows its test-note dialogue in the stored
     * context.
     */
    public void showTeaDialoue() {
        TeachDialogueUtils teachDialogueUtils = new TeachDialogueUtils();
        teachDialogueUtils.showTestNoteDia(context);
    }

    /**
     * Valid only after initContentView, because latestFragment2 stays null until initViewPager
     * creates it.
     */
    public void refreshData() {
        latestFragment2.refreshData();
    }
}
