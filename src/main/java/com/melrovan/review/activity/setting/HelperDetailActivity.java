/*
 * Shows the help answers as a full-screen pager: one HelperDetailFragment per entry of the answer
 * array, opened at the page named in the intent, with an "n/total" counter kept in step as pages
 * change. The question and answer arrays are loaded before inItPager, since the page count and the
 * number of fragments both come from answer.length.
 */
package com.melrovan.review.activity.setting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jj.reviewnote.app.utils.CustomUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.fragment.home.HelperDetailFragment;

import java.util.ArrayList;

public class HelperDetailActivity extends BaseTwoActivity {
    @ViewInject(R.id.tv_index)
    private TextView tv_index;
    private final String mPageName = "HelperDetailActivity";
    private String[] question;
    private String[] answer;

    private ViewPager mPager;
    private ArrayList<Fragment> pagerItemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomUtils.handScreenOrigin(this);
        //全屏显示，隐藏状态栏
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Adds the fullscreen flag to the current window attributes to hide the status bar, and
        // then lets the window extend past the screen decorations.
        lp.flags = lp.flags | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setContentView(R.layout.activity_helper_detail);
        inItHead(R.drawable.menu_back_white, "使用帮助");
        ViewUtils.inject(this);
        question = getResources().getStringArray(R.array.question);
        answer = getResources().getStringArray(R.array.answer);
        inItPager();
        // Missing "index" extras open page 0. setCurrentItem works only because inItPager has
        // already set the adapter; with index 2 and ten answers the counter reads "3/10".
        int index = getIntent().getIntExtra("index", 0);
        mPager.setCurrentItem(index);
        tv_index.setText(String.valueOf(index + 1) + "/" + answer.length);
    }

    private void inItPager() {
        mPager = (ViewPager) findViewById(R.id.helper);
        // Keeps two pages on each side of the current one alive, so nearby pages are not rebuilt
        // while swiping.
        mPager.setOffscreenPageLimit(2);
        for (int i = 0; i < answer.length; i++) {
            HelperDetailFragment fragment = new HelperDetailFragment();
            // Each fragment is given its own position i when the list is built.
            fragment.setIndex(i);
            pagerItemList.add(fragment);
        }

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same one-based "n/total" format as onCreate, so the counter matches
                // whether the page was reached by the intent or by swiping.
                tv_index.setText(String.valueOf(position + 1) + "/" + answer.length);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        mPager.setAdapter(myAdapter);
    }

    @Override
    public void subTitleOne(View v) {

    }

    @Override
    public void subTitleTwo(View v) {

    }

    /**
     * This inner adapter reads the activity's answer array and pagerItemList directly;
     * FragmentPagerAdapter calls getItem only for pages whose fragment is not already held by the
     * fragment manager.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return answer.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Because the list is built with answer.length fragments, getCount and the list size
            // match and the fallback to the first fragment is not reached by normal paging.
            return position < pagerItemList.size()
                    ? pagerItemList.get(position)
                    : pagerItemList.get(0);
        }
    }
}
