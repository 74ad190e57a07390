/*
 * Drives a two-page screen. initContentView stores the context, pager and activity, sets the
 * header icons, then fills the pager with a TypeChildFragment at page 0 and a TypeListFragment at
 * page 1. A page-change listener swaps the header's fourth icon and the slider lock on every page
 * change. The click handlers read the pager's current page to choose a fragment or an action.
 * initContentView must run before checkShowTypeRemindDia, handHeadClick or onHomeTwoClick, because
 * those methods read the fields it sets.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.TeachDialogueUtils;
import com.jj.reviewnote.mvp.contract.TypeTwoContract;
import com.jj.reviewnote.mvp.ui.activity.type.TagSortActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeChildFragment;
import com.jj.reviewnote.mvp.ui.activity.type.TypeListFragment;
import com.melrovan.review.R;
import com.melrovan.review.adapter.list.MyFragmentAdapter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TypeTwoPresenter extends BasePresenter<TypeTwoContract.Model, TypeTwoContract.View> {
    @Inject
    public TypeTwoPresenter(TypeTwoContract.Model model, TypeTwoContract.View rootView
            , RxErrorHandler rxErrorHandler, Application application,
                            ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = rxErrorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Runs the base class cleanup first, then clears the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    private Context context;
    private ViewPager mPager;

    private RxAppCompatActivity appCompatActivity;
    /**
     * Sets the page-0 header up front so the screen has icons even when no page-change event
     * fires.
     */
    public void initContentView(Context context, ViewPager mPager, RxAppCompatActivity appCompatActivity) {
        this.context = context;
        this.mPager = mPager;
        this.appCompatActivity = appCompatActivity;
        mRootView.inItHead(R.drawable.menu_back_white,"",R.drawable.ic_baseline_search_24_type,
                R.mipmap.baseline_filter_list_white_48dp,R.drawable.ic_menu_add);
        initViewPager();
    }
    TypeChildFragment typeChildFragment;
    TypeListFragment typeList;
    private void initViewPager() {
        typeList = TypeListFragment.newInstance();
        typeChildFragment= TypeChildFragment.newInstance();
        ArrayList<Fragment> list=new ArrayList<>();
        list.add(typeChildFragment);
        list.add(typeList);
        mPager.setAdapter(new MyFragmentAdapter(appCompatActivity.getSupportFragmentManager(), list));
        // A non-null "type" extra opens the screen on page 1. The header and slider are set by
        // hand here because the page listener is only added below, after this setCurrentItem call,
        // so the listener does not run for it.
        if (appCompatActivity.getIntent().getStringExtra("type")!=null){
            mPager.setCurrentItem(1);
            mRootView.inItHead(R.drawable.menu_back_white,"",R.drawable.ic_baseline_search_24_type,
                    R.drawable.ic_baseline_swap_vert_24_tag_sort,R.drawable.ic_menu_add);
            mRootView.isLockSlider(true);
        }
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the filter icon and unlocks the slider. Any other page shows the
                // sort icon and locks the slider, matching the setup done in initViewPager.
                mRootView.toHeadViewPosition(position);
                if (position==0){
                    mRootView.inItHead(R.drawable.menu_back_white,"",R.drawable.ic_baseline_search_24_type,
                            R.mipmap.baseline_filter_list_white_48dp,R.drawable.ic_menu_add);
                    mRootView.isLockSlider(false);
                }else {
                    mRootView.inItHead(R.drawable.menu_back_white,"",R.drawable.ic_baseline_search_24_type,
                            R.drawable.ic_baseline_swap_vert_24_tag_sort,R.drawable.ic_menu_add);
                    mRootView.isLockSlider(true);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void checkShowTypeRemindDia() {
        new TeachDialogueUtils().showTypeTeaRemind(context);
    }

    /**
     * Passes an empty string to setData on whichever fragment is showing, page 0 or page 1.
     */
    public void handHeadClick() {
        if (mPager.getCurrentItem()==0)
            typeChildFragment.setData("");
        else
            typeList.setData("");
    }

    /**
     * On page 0 this folds or expands the child fragment and shows a toast. On page 1 it opens
     * TagSortActivity instead.
     */
    public void onHomeTwoClick() {
        if (mPager.getCurrentItem()==0){
            typeChildFragment.expendsOrFold();
            mRootView.toastMessage("折叠或展开类别");
        }else {
            Intent intent=new Intent(context, TagSortActivity.class);
            mRootView.launchActivity(intent);
        }
    }
}
