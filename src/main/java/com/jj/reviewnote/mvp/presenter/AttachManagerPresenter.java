/*
 * Builds the six attachment pages for a ViewPager, remembers which page is selected, and adapts
 * the view to that page. initView fills pagerItemList and hands it to the view's adapter. The page
 * listener then stores curViewPagerPosition, locks the slider on every page but the first, and
 * swaps the toolbar's second icon. handSubTitleTwoClick relies on the position the listener stored
 * and on the page order that initView fixed.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachManagerContract;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachFileFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachImageFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachLinkFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachMusicFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachTextFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachVideoFragment;
import com.melrovan.review.R;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AttachManagerPresenter extends BasePresenter<AttachManagerContract.Model, AttachManagerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Index of the selected page. It starts at 0, matching the first page, and only onPageSelected
     * changes it.
     */
    private int curViewPagerPosition = 0;
    /**
     * Pages in display order. Index 1 must stay the AttachImageFragment, because
     * handSubTitleTwoClick casts that slot.
     */
    private ArrayList<Fragment> pagerItemList = new ArrayList<>();

    @Inject
    public AttachManagerPresenter(AttachManagerContract.Model model, AttachManagerContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these fields on destroy means the presenter no longer keeps the injected
        // objects reachable.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initView(AppCompatActivity appCompatActivity) {
        // A fresh list on each call, so calling initView again gives the adapter six new fragments
        // rather than twelve.
        pagerItemList=new ArrayList<>();
        AttachTextFragment attachTextFragment = new AttachTextFragment();
        AttachImageFragment attachImageFragment=new AttachImageFragment();

        AttachMusicFragment attachMusicFragment=new AttachMusicFragment();
        AttachVideoFragment attachVideoFragment=new AttachVideoFragment();

        AttachFileFragment attachFileFragment=new AttachFileFragment();
        AttachLinkFragment attachLinkFragment=new AttachLinkFragment();

        // The add order sets the page indices: 0 text, 1 image, 2 music, 3 video, 4 file, 5 link.
        pagerItemList.add(attachTextFragment);
        pagerItemList.add(attachImageFragment);

        pagerItemList.add(attachMusicFragment);
        pagerItemList.add(attachVideoFragment);

        pagerItemList.add(attachFileFragment);
        pagerItemList.add(attachLinkFragment);

        mRootView.initAdapter(pagerItemList);
    }


    /**
     *给viewPager设置改变监听
     *
     * @param viewPager
     */
    public void setOnViewPagerSelectedListenser(ViewPager viewPager) {
        // The listener is added, not replaced, so calling this twice on one ViewPager would run
        // the onPageSelected updates twice per change.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The slider is unlocked only on page 0. For example, selecting page 3 passes true
                // and locks it.
                if (position == 0) {
                    mRootView.isLockSlider(false);
                } else {
                    mRootView.isLockSlider(true);
                }
                // Stored for handSubTitleTwoClick, which acts only when this value is 1.
                curViewPagerPosition=position;
                handToolBarIcon(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 响应第二个toolBar图标的点击事件
     */
    public void handSubTitleTwoClick() {
        // Only the image page, at index 1, reacts. On any other page the click does nothing.
        if(curViewPagerPosition==1) {
            // The cast holds because initView places AttachImageFragment at index 1.
            AttachImageFragment attachImageFragment= (AttachImageFragment) pagerItemList.get(curViewPagerPosition);
            attachImageFragment.setRecycleViewNumber();
        }
    }

    /**
     * 切换第二个toolBar图标
     * @param number
     */
    private void handToolBarIcon(int number){
        // Page 1 gets the sort icon. Every other page, including 0, gets the clear icon, with the
        // same back icon and title.
        if (number == 1) {
            mRootView.inItHead(R.drawable.ic_arrow_back_white_36dp, "模块管理", R.mipmap.ic_image_sort);
        } else {
            mRootView.inItHead(R.drawable.ic_arrow_back_white_36dp, "模块管理", R.mipmap.ic_clear);
        }
    }
}
