/*
 * Shows account tiers in a ViewPager and keeps a row of tab markers in step with it. onCreate
 * injects the views with xUtils, installs the page listener and draws the markers for page 0.
 * onStart fills the color table, rebuilds the three fragments and jumps to page 1. Swiping blends
 * the pager and status-bar colors between neighbouring pages. Each page selection redraws the
 * markers, and the visible done icon is chosen from flags of the current user's type. An event
 * tagged as a completed payment shows a toast and closes the screen.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.animation.ArgbEvaluator;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.mvp.ui.activity.acfragment.BuyForeverAccountFragment;
import com.melrovan.review.fragment.account.FreeAccountFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.BuyPayAccountFragment;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.adapter.list.MyFragmentAdapter;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.StatusBarUtils;
import com.melrovan.review.utils.ToastUtils;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class UpdateAccountActivity extends BaseTwoActivity {

    @ViewInject(R.id.vp_account)
    private ViewPager mPager;
    @ViewInject(R.id.iv_done_1)
    private ImageView iv_done_1;
    @ViewInject(R.id.iv_done_2)
    private ImageView iv_done_2;
    @ViewInject(R.id.iv_done_3)
    private ImageView iv_done_3;
    @ViewInject(R.id.iv_click1)
    private ImageView iv_click1;
    @ViewInject(R.id.iv_click2)
    private ImageView iv_click2;
    @ViewInject(R.id.iv_click3)
    private ImageView iv_click3;
    /**
     * inItPager fixes the order as free, paid, then forever, so indexes 0 to 2 match the markers
     * and colors.
     */
    private ArrayList<Fragment> pagerItemList = new ArrayList<>();
    private BuyForeverAccountFragment donateFragment;
    private MyFragmentAdapter mAdapter;
    private BuyPayAccountFragment buyPayAccountFragment;
    private FreeAccountFragment buyFreeAccountFragment;
    /**
     * Shared by onPageScrolled to mix two ARGB colors by the scroll offset.
     */
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Assigned in onStart before the adapter is set, so it is in place before any page can scroll.
     */
    private int[] colors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //屏幕方向跟随传感器
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        setContentView(R.layout.activity_account_infomation);
        // This must follow setContentView, because xUtils resolves the @ViewInject ids against the
        // inflated layout, and the next two calls use those views.
        ViewUtils.inject(this);
        setPagerChangerListenser();
        // Markers for page 0 are drawn now. onStart later selects page 1, and when the item
        // changes the listener redraws them.
        inItCirclekView(0);
    }


    @Override
    protected void onStart() {
        super.onStart();
        MyApplication.getAuthor().getUserType().intValue();

        // One color per page, in page order. They are reassigned on every start.
        colors = new int[]{0xff768f96, 0xff31abb4, 0xff2dbb62};

        // This is the only caller and it passes true, so the adapter always holds three pages.
        inItPager(true);

        // Opens on the paid tier, index 1.
        mPager.setCurrentItem(1);

    }

    //对外提供  下面是几个子标题的点击事件
    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    //toolbar 点击事件
    @OnClick(R.id.center_image)
    private void back(View view) {

        finish();
    }

    /**
     * 初始化viewpager
     */
    private void inItPager(Boolean withDonate) {

        buyFreeAccountFragment = FreeAccountFragment.newInstance();
        buyPayAccountFragment = BuyPayAccountFragment.newInstance();

        // onStart runs on every return to the screen. Without this clear, the list would gain
        // three more fragments each time.
        pagerItemList.clear();
        pagerItemList.add(buyFreeAccountFragment);
        pagerItemList.add(buyPayAccountFragment);

        if (withDonate) {
            donateFragment = BuyForeverAccountFragment.newInstance();
            pagerItemList.add(donateFragment);
        }


        // Each call builds fresh fragment instances and a new adapter, which replaces the previous
        // set.
        mAdapter = new MyFragmentAdapter(getSupportFragmentManager(), pagerItemList);
        mPager.setAdapter(mAdapter);
    }

    public void inItCirclekView(int position) {

        clearAllImage();

        setImageVisiable(position);

        setDoneImage(position);
        MyUserServer currentUser = ProxyNetUerManager.getInstance().getCurrentUser();
        // Mapping: if flag 0 of the user type is false, done icon 0 shows. If flag 0 is true and
        // flag 4 is false, icon 2 shows. If both are true, icon 1 shows.
        if (!BinaryUtils.getStatueOfInt(currentUser.getUserType(), 0)) {
            // 显示免费
            showDoneImage(0);
        } else {
            if (!BinaryUtils.getStatueOfInt(currentUser.getUserType(), 4)) {
                showDoneImage(2);
            } else {
                showDoneImage(1);
            }
        }
    }

    // 隐藏所有的选中和完成图标
    private void clearAllImage() {
        // Hiding every click and done icon first leaves visible only those set by the following
        // steps.
        iv_click1.setVisibility(View.INVISIBLE);
        iv_click2.setVisibility(View.INVISIBLE);
        iv_click3.setVisibility(View.INVISIBLE);
        iv_done_3.setVisibility(View.INVISIBLE);
        iv_done_2.setVisibility(View.INVISIBLE);
        iv_done_1.setVisibility(View.INVISIBLE);


    }

    // 设置显示出图标
    private void setImageVisiable(int position) {
        // Any position other than 0 or 1 falls to the third marker, so an out-of-range index still
        // shows one.
        if (position == 0) {
            iv_click1.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            iv_click2.setVisibility(View.VISIBLE);
        } else {
            iv_click3.setVisibility(View.VISIBLE);
        }
    }

    // 显示完成的图标
    private void setDoneImage(int position) {
        // All three icons are reset to white first, so the previously tinted icon loses its color
        // when the page changes.
        iv_done_1.setImageResource(R.drawable.ic_done_white);
        iv_done_2.setImageResource(R.drawable.ic_done_white);
        iv_done_3.setImageResource(R.drawable.ic_done_white);

        if (position == 0) {
            iv_done_1.setImageResource(R.drawable.ic_done_black_48dp_gray);
        } else if (position == 1) {
            iv_done_2.setImageResource(R.drawable.ic_done_black_48dp_pay);
        } else {
            iv_done_3.setImageResource(R.drawable.ic_done_black_48dp_green);
        }

    }


    //显示已经支付的图片
    private void showDoneImage(int postion) {
        // The visible done icon follows the user type, while the tinted one follows the page. They
        // coincide only when the page shown is the tier the user holds.
        if (postion == 0) {
            iv_done_1.setVisibility(View.VISIBLE);
        } else if (postion == 1) {
            iv_done_2.setVisibility(View.VISIBLE);
        } else {
            iv_done_3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each of these handlers moves the pager to one page, and the page listener then redraws the
     * markers.
     */
    public void onPositionOne(View v) {
        setViewPagePosition(0);
    }

    public void onPositionTwo(View v) {

        setViewPagePosition(1);
    }

    public void onPositionThree(View v) {

        setViewPagePosition(2);
    }


    private void setViewPagePosition(int position) {
        mPager.setCurrentItem(position);
    }


    // 设置 viewpager 滚动的监听事件
    private void setPagerChangerListenser() {
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Colors blend only while both a next page and a next color exist. On the last
                // page, or if the adapter ever had more pages than colors, both views fix on the
                // last color. For example, position 0 at offset 0.5 mixes the first two colors
                // halfway.
                if (position < (mAdapter.getCount() - 1) && position < colors.length - 1) {
                    mPager.setBackgroundColor((Integer) argbEvaluator.evaluate(positionOffset, colors[position], colors[position + 1]));
                    StatusBarUtils.setWindowStatusBarColorInt(UpdateAccountActivity.this, (Integer) argbEvaluator.evaluate(positionOffset, colors[position], colors[position + 1]));

                } else {
                    mPager.setBackgroundColor(colors[colors.length - 1]);
                    StatusBarUtils.setWindowStatusBarColorInt(UpdateAccountActivity.this, colors[colors.length - 1]);

                }
            }

            @Override
            public void onPageSelected(int position) {
                // This fires for swipes and also for programmatic setCurrentItem calls that change
                // the page.
                inItCirclekView(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 微信支付成功
     */
    @Subscriber(tag = "Ev_WxCompletePay")
    public void onPayMoneySuccess(String success){
        // The payload string is never read. Any event with this tag shows the toast and closes the
        // screen.
        ToastUtils.toast("支付完成");
        finish();
    }

}
