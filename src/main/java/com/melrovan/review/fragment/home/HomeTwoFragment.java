/*
 * Builds a two-page pager of child fragments and keeps two title tabs in step with it. A tap on a
 * tab moves the pager to that tab's page. Each page change, whether from a swipe or from a tap,
 * recolours both tabs through setTitlePosition.
 */
package com.melrovan.review.fragment.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.melrovan.review.R;
import com.melrovan.review.adapter.list.MyFragmentAdapter;

import java.util.ArrayList;

/**
 * The notes page of the home screen: a pager with the reviews still to do (page 0) and the
 * reviews done (page 1), and a title tab for each that shows which page is current.
 */
public class HomeTwoFragment extends Fragment {
    @ViewInject(R.id.vp_home)
    private ViewPager mPager;
    @ViewInject(R.id.tv_title_one)
    private TextView tv_title_one;
    @ViewInject(R.id.tv_title_two)
    private TextView tv_title_two;

    public static final HomeTwoFragment newInstance() {
        return new HomeTwoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragn_content_home_two, null);
        ViewUtils.inject(this, view);
        // The order of this list gives the page numbers: need-done is page 0 and has-done is page
        // 1. The tab handlers and setTitlePosition use those numbers.
        ArrayList<Fragment> pagerItemList = new ArrayList<>();
        pagerItemList.add(HomePageNeedDoneFragment.newInstance());
        pagerItemList.add(HomePageHasDoneFragment.newInstance());
        // The pages are nested inside this fragment, so they are managed by its child fragment
        // manager.
        mPager.setAdapter(new MyFragmentAdapter(getChildFragmentManager(), pagerItemList));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTitlePosition(position);
            }
        });
        // The pager starts on page 0, so the tabs are coloured for page 0 here rather than waiting
        // for a page change.
        setTitlePosition(0);
        return view;
    }

    /**
     * This handler is bound by the ViewUtils.inject call in onCreateView.
     */
    @OnClick(R.id.tv_title_one)
    public void showNeedDone(View view) {
        mPager.setCurrentItem(0);
    }

    @OnClick(R.id.tv_title_two)
    public void showHasDone(View view) {
        mPager.setCurrentItem(1);
    }

    /**
     * Example: position 1 gives tab one text_gray and tab two text_g; a position other than 0 or 1
     * greys both tabs.
     */
    private void setTitlePosition(int position) {
        tv_title_one.setTextColor(getResources().getColor(position == 0 ? R.color.text_g : R.color.text_gray));
        tv_title_two.setTextColor(getResources().getColor(position == 1 ? R.color.text_g : R.color.text_gray));
    }
}
