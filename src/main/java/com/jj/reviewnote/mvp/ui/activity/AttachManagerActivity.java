/*
 * Shows a six-tab pager labelled text, image, audio, video, file and link, with page fragments
 * supplied through initAdapter. Dagger injects the presenter in setupActivityComponent; initData
 * then styles the tab strip, builds the IndicatorViewPager that joins strip and pager, and hands
 * setup to the presenter. Home closes the screen and the first subtitle action goes to the
 * presenter.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerAttachManagerComponent;
import com.jj.reviewnote.di.module.AttachManagerModule;
import com.jj.reviewnote.mvp.contract.AttachManagerContract;
import com.jj.reviewnote.mvp.presenter.AttachManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.melrovan.review.R;

import java.util.ArrayList;

public class AttachManagerActivity extends MySliderMvpBaseActivity<AttachManagerPresenter> implements AttachManagerContract.View{

    /**
     * Built in initData and used by initAdapter, so initAdapter must not run before initData.
     */
    IndicatorViewPager indicatorViewPager;
    @BindView(R.id.fragment_tabmain_indicator)
    FixedIndicatorView moretab_indicator;
    @BindView(R.id.fragment_tabmain_viewPager)
    ViewPager moretab_viewPager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects the
        // fields, including the presenter used in initData.
        DaggerAttachManagerComponent
                .builder()
                .appComponent(appComponent)
                .attachManagerModule(new AttachManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_attach_manager;
    }

    @Override
    public void initData() {

        // Selected tab text is green at 14 × 1.2 = 16.8 and other tabs gray at 14; the ColorBar
        // draws a green bar of size 4 under the selected tab.
        moretab_indicator.setOnTransitionListener(
                new OnTransitionTextListener().setColor(getResources().getColor(R.color.green), Color.GRAY).setSize(14 * 1.2f, 14));
        moretab_indicator.setScrollBar(new ColorBar(this, getResources().getColor(R.color.green),4));

        // Links the tab strip and the pager, so swiping moves the bar and tapping a tab switches
        // pages once an adapter is set.
        indicatorViewPager = new IndicatorViewPager(moretab_indicator, moretab_viewPager);

        mPresenter.initView(this);

        mPresenter.setOnViewPagerSelectedListenser(moretab_viewPager);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initAdapter(ArrayList<Fragment> pagerItemList) {
        // A new adapter is built on each call and wraps the given list as it is.
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager(), pagerItemList));
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onHomeClick(View view) {
        finish();
    }

    @Override
    public void subTitleOne(View v) {
        // The first subtitle action calls the presenter's handSubTitleTwoClick, and subTitleTwo
        // does nothing.
        mPresenter.handSubTitleTwoClick();
    }

    @Override
    public void subTitleTwo(View v) {
    }

    /**
     * Tab titles come from the fixed array while pages come from the passed list, so the list must
     * hold at least six fragments in the same order as tabNames.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private LayoutInflater inflater;

        private String[] tabNames = { "文本","图片","音频","视频","文件","链接"};

        private ArrayList<Fragment> pagerItemList = new ArrayList<>();

        public MyAdapter(FragmentManager fragmentManager, ArrayList<Fragment> pagerList) {
            super(fragmentManager);
            this.pagerItemList = pagerList;
            inflater = LayoutInflater.from(getApplicationContext());
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused when given; the tab_main layout root must be a
            // TextView for the cast below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_main, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return pagerItemList.get(position);
        }


        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so all pages are rebuilt instead of kept.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
