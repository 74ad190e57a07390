/*
 * Shows the plan-information pager holding the free and paid plan fragments, with a row of three
 * indicators above it. onCreate injects views with xUtils, builds the adapter, installs the page
 * listener, draws the indicators for page 0, then moves to page 1 unless the position extra is
 * "free". Each page selection redraws the indicators through inItCirclekView, and each scroll
 * blends the pager and status bar colors between neighbouring pages.
 */
package com.melrovan.review.activity.account;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import cn.bmob.v3.BmobUser;

import com.jj.reviewnote.mvp.ui.activity.acfragment.BuyForeverAccountFragment;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.adapter.list.MyFragmentAdapter;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.fragment.account.FreeAccountFragment;
import com.melrovan.review.fragment.account.PayAccountFragment;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.StatusBarUtils;

import java.util.ArrayList;

/**
 * 该页面介绍云服务的收费
 */

public class AccountInfomationActivity extends BaseTwoActivity{

    @ViewInject(R.id.vp_account)
    private ViewPager mPager;
    @ViewInject(R.id.iv_click1)
    private ImageView iv_click1;
    @ViewInject(R.id.iv_click2)
    private ImageView iv_click2;
    @ViewInject(R.id.iv_click3)
    private ImageView iv_click3;

    @ViewInject(R.id.iv_done_1)
    private ImageView iv_done_1;
    @ViewInject(R.id.iv_done_2)
    private ImageView iv_done_2;
    @ViewInject(R.id.iv_done_3)
    private ImageView iv_done_3;

    private MyFragmentAdapter mAdapter;

    /**
     * Background colors per page; scrolling away from page n blends colors[n] toward colors[n+1].
     */
    private int[] colors={0xFF768F96,0xFF31ABB4};

    private ArrayList<Fragment> pagerItemList=new ArrayList<>();
    private BuyForeverAccountFragment donateFragment;
    private PayAccountFragment payAccountFragment;
    private FreeAccountFragment freeAccountFragment;

    private ArgbEvaluator argbEvaluator=new ArgbEvaluator();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_infomation);
        // Must run before inItPager, which calls setAdapter on mPager and would otherwise hit a
        // null field.
        ViewUtils.inject(this);
        inItPager();
        setPagerChangerListenser();
        inItCirclekView(0);
        // Any extra other than "free", including "pay", starts on the second page; the listener is
        // installed earlier, so this jump fires onPageSelected and redraws the indicators for page
        // 1.
        if(!getIntent().getStringExtra("position").equals("free")){
            setViewPagePosition(1);
        }
    }


    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }


    @OnClick(R.id.re_back)
    private void back(View view) {
        finish();
    }
    private void inItPager() {
        freeAccountFragment=FreeAccountFragment.newInstance();
        payAccountFragment=PayAccountFragment.newInstance();
        pagerItemList.add(freeAccountFragment);
        pagerItemList.add(payAccountFragment);
        mAdapter=new MyFragmentAdapter(getSupportFragmentManager(),pagerItemList);
        mPager.setAdapter(mAdapter);
    }

    /**
     * Redraws the indicator row for a page: hides all six images, shows the marker for the page
     * and recolors its check. It then makes one check visible according to flag 0 of the user
     * type, not the page, so the user's current plan stays marked on every page.
     */
    public void inItCirclekView(int position){
        clearAllImage();
        setImageVisiable(position);
        setDoneImage(position);
        MyUserServer user= BmobUser.getCurrentUser(this,MyUserServer.class);
        if(!BinaryUtils.getStatueOfInt(user.getUserType(),0)){
            showDoneImage(0);
        }else {
            showDoneImage(1);
        }
    }

    private void clearAllImage() {
        iv_click1.setVisibility(View.INVISIBLE);
        iv_click2.setVisibility(View.INVISIBLE);
        iv_click3.setVisibility(View.INVISIBLE);

        iv_done_3.setVisibility(View.INVISIBLE);
        iv_done_2.setVisibility(View.INVISIBLE);
        iv_done_1.setVisibility(View.INVISIBLE);
    }
    /**
     * Positions 0 and 1 map to the first two markers; any other value falls through to the third.
     */
    private void setImageVisiable(int position) {
        if (position==0){
            iv_click1.setVisibility(View.VISIBLE);
        }else if (position==1){
            iv_click2.setVisibility(View.VISIBLE);
        }else {
            iv_click3.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Resets all three checks to the plain icon first so only the current page's check keeps a
     * variant; for example, position 1 leaves checks 1 and 3 plain and gives check 2 the paid
     * icon.
     */
    private void setDoneImage(int position) {
        iv_done_1.setImageResource(R.drawable.ic_done_black_48dp);
        iv_done_2.setImageResource(R.drawable.ic_done_black_48dp);
        iv_done_3.setImageResource(R.drawable.ic_done_black_48dp);
        if (position==0){
            iv_done_1.setImageResource(R.drawable.ic_done_black_48dp_gray);
        }else if (position==1){
            iv_done_2.setImageResource(R.drawable.ic_done_black_48dp_pay);
        }else {
            iv_done_3.setImageResource(R.drawable.ic_done_black_48dp_green);
        }
    }
    private void showDoneImage(int position){
        if(position==0){
            iv_done_1.setVisibility(View.VISIBLE);
        }else if(position==1){
            iv_done_2.setVisibility(View.VISIBLE);
        }else {
            iv_done_3.setVisibility(View.VISIBLE);
        }
    }
    private void setViewPagePosition(int position){
        mPager.setCurrentItem(position);
    }
    /**
     * Indicator click handlers jump the pager to pages 0, 1 and 2 in turn.
     */
    public void onPositionOne(View one){
        setViewPagePosition(0);
    }
    public void onPositionTwo(View two){
        setViewPagePosition(1);
    }
    public void onPositionThree(View three){
        setViewPagePosition(2);
    }
    private void setPagerChangerListenser() {
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Blends only while both a next page and a next color exist, which with two pages
                // and two colors means position 0; there, offset 0.5 gives the midpoint of the two
                // colors and offset 0 gives the first color.
                if (position<mAdapter.getCount()-1&&position<colors.length-1){
                    mPager.setBackgroundColor((Integer) argbEvaluator.evaluate(positionOffset,
                            colors[position], colors[position+1]));
                    StatusBarUtils.setWindowStatusBarColorInt(AccountInfomationActivity.this,
                            (Integer) argbEvaluator.evaluate(positionOffset,
                                    colors[position], colors[position+1]));
                }else {
                    // On the last page the pager and status bar hold the last color in the array.
                    mPager.setBackgroundColor(colors[colors.length-1]);
                    StatusBarUtils.setWindowStatusBarColorInt(AccountInfomationActivity.this,
                            colors[colors.length-1]);
                }
            }

            @Override
            public void onPageSelected(int position) {
                inItCirclekView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
