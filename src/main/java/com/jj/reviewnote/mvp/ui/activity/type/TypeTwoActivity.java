/*
 * Two-page screen built around a ViewPager that the presenter sets up. Two tab texts above it jump
 * to page 0 or 1 and show which page is current. The three header buttons open search, call
 * onHomeTwoClick and call handHeadClick on the presenter. The presenter drives the view back
 * through toHeadViewPosition, toastMessage and the five-argument inItHead, which adds a third
 * header icon.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.di.component.DaggerTypeTwoComponent;
import com.jj.reviewnote.di.module.TypeTwoModule;
import com.jj.reviewnote.mvp.contract.TypeTwoContract;
import com.jj.reviewnote.mvp.presenter.type.TypeTwoPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeSearchActivity;
import com.melrovan.review.R;

/**
 * 类别与标签：第 0 页是类别树（TypeChildFragment），第 1 页是标签列表（TypeListFragment）。
 * 顶栏：搜索、折叠展开类别或标签排序、在当前页新建。
 */
public class TypeTwoActivity extends MySliderMvpBaseActivity<TypeTwoPresenter> implements TypeTwoContract.View {

    ViewPager vp_type;
    TextView tv_tab_type;
    TextView tv_tab_tag;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTypeTwoComponent
                .builder()
                .appComponent(appComponent)
                .typeTwoModule(new TypeTwoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_type_two;
    }

    @Override
    public void initData() {
        vp_type = (ViewPager) findViewById(R.id.vp_type);
        tv_tab_type = (TextView) findViewById(R.id.tv_tab_type);
        tv_tab_tag = (TextView) findViewById(R.id.tv_tab_tag);
        tv_tab_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a tab only moves the pager; the tabs' selected state is changed by
                // toHeadViewPosition, not here.
                vp_type.setCurrentItem(0);
            }
        });
        tv_tab_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vp_type.setCurrentItem(1);
            }
        });
        // Tab 0 is marked selected before the presenter sets up the pager, so the first page shows
        // as current from the start.
        toHeadViewPosition(0);
        // The pager is given to the presenter to fill; the tab texts only switch its current item.
        mPresenter.initContentView(this, vp_type, this);
        mPresenter.checkShowTypeRemindDia();
    }

    @Override
    public void subTitleOne(View view) {
        // Search opens HomeSearchActivity through launchActivity, so it goes through
        // UiUtils.startActivity.
        launchActivity(new Intent(this, HomeSearchActivity.class));
    }

    @Override
    public void subTitleTwo(View view) {
        mPresenter.onHomeTwoClick();
    }

    /**
     * 顶栏第三个按钮：在当前页新建类别或标签
     */
    public void subTitleThree(View view) {
        mPresenter.handHeadClick();
    }

    @Override
    public void toHeadViewPosition(int i) {
        // Exactly one tab is selected for 0 or 1; any other value leaves both unselected.
        tv_tab_type.setSelected(i == 0);
        tv_tab_tag.setSelected(i == 1);
    }

    @Override
    public void toastMessage(String s) {
        // Long toast via ToastyUtils, unlike showMessage, which goes through UiUtils.SnackbarText.
        ToastyUtils.toastLongInfo(this, s);
    }

    @Override
    public void inItHead(int homeIcon, String title, int subOneIcon, int subTwoIcon, int subThreeIcon) {
        // The first four arguments go to the four-argument inItHead; the third icon and its click
        // to subTitleThree are wired here.
        inItHead(homeIcon, title, subOneIcon, subTwoIcon);
        ImageView iv_head3 = (ImageView) findViewById(R.id.iv_head3);
        iv_head3.setImageResource(subThreeIcon);
        iv_head3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subTitleThree(view);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
}
