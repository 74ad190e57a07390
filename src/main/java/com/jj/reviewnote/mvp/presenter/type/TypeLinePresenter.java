/*
 * Runs a two-page pager of TypeLineTimeFragment instances and routes header actions to them.
 * initContentView must come first: it stores the pager and activity, draws the header and builds
 * both fragments. After that, the header handlers forward a code to the fragment on the current
 * page, and refreshData sends a code to both. A page listener keeps the header and the slider lock
 * in step with the selected page.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeLineContract;
import com.jj.reviewnote.mvp.ui.activity.type.TypeLineTimeFragment;
import com.melrovan.review.R;
import com.melrovan.review.adapter.list.MyFragmentAdapter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TypeLinePresenter extends BasePresenter<TypeLineContract.Model, TypeLineContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * Null until initContentView runs. handHeadClick and handHeadOneClick read its current item,
     * as does the page routing.
     */
    private ViewPager mPager;

    private Context context;
    private RxAppCompatActivity appCompatActivity;

    TypeLineTimeFragment timeLineFragment;//时间

    TypeLineTimeFragment typeLineFragment;//类型time

    @Inject
    public TypeLinePresenter(TypeLineContract.Model model, TypeLineContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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

    /**
     * Draws the header before the pager exists. onPageSelected redraws it with the same resources
     * on each page change.
     */
    public void initContentView(Context context, ViewPager pager, RxAppCompatActivity activity) {
        this.context = context;
        this.mPager = pager;
        appCompatActivity = activity;
        mRootView.inItHead(R.drawable.menu_back_white, "", R.mipmap.baseline_filter_list_white_48dp, R.drawable.ic_done_all_white_36dp);
        initViewPager();
    }

    private void initViewPager() {
        // Only the page-1 fragment is given this bundle, with type set to time; the page-0
        // fragment is not given it.
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "time");
        typeLineFragment = TypeLineTimeFragment.newInstance(0);
        timeLineFragment = TypeLineTimeFragment.newInstance(1);
        timeLineFragment.setArguments(bundle1);
        // The list order sets the page order: page 0 shows typeLineFragment and page 1 shows
        // timeLineFragment, which the getCurrentItem checks below rely on.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(typeLineFragment);
        list.add(timeLineFragment);
        mPager.setAdapter(new MyFragmentAdapter(appCompatActivity.getSupportFragmentManager(), list));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The slider is unlocked only on page 0 and locked on any other page.
                if (position == 0) {
                    mRootView.isLockSlider(false);
                } else {
                    mRootView.isLockSlider(true);
                }
                // Moves the header to the selected position before it is redrawn.
                mRootView.toHeadViewPosition(position);
                mRootView.inItHead(R.drawable.menu_back_white, "", R.mipmap.baseline_filter_list_white_48dp, R.drawable.ic_done_all_white_36dp);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Sends code 1 to the fragment on the visible page: page 0 goes to typeLineFragment, any other
     * page to timeLineFragment.
     */
    public void handHeadClick() {
        if (mPager.getCurrentItem() == 0) {
            typeLineFragment.setData(1);
        } else {
            timeLineFragment.setData(1);
        }
    }

    /**
     * Same routing as handHeadClick, but with code 2.
     */
    public void handHeadOneClick() {
        if (mPager.getCurrentItem() == 0) {
            typeLineFragment.setData(2);
        } else {
            timeLineFragment.setData(2);
        }
    }

    /**
     * Sends code 3 to both fragments whatever page is shown, then shows a message through the
     * view.
     */
    public void refreshData() {
        typeLineFragment.setData(3);
        timeLineFragment.setData(3);
        mRootView.showMessage("get");
    }
}
