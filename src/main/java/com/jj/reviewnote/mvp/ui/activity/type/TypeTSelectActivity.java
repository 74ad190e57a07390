/*
 * Shows the notes of one type, with a bottom action bar whose buttons depend on the mode. The
 * presenter receives the context and launching intent, builds the list and returns a
 * TypeSelectAdapter via setAdapter. It can switch the screen to review-filter mode through
 * initTestModelUI, which gives the bar three filter tabs. Otherwise the bar offers one restore
 * action when TypeTDetailPresenter.isDelAllNote is set, or four note operations. Bar clicks,
 * subtitle taps and child results go to the presenter, which calls back for progress, messages and
 * launching other screens.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.di.component.DaggerTypeTSelectComponent;
import com.jj.reviewnote.di.module.TypeTSelectModule;
import com.jj.reviewnote.mvp.contract.TypeTSelectContract;
import com.jj.reviewnote.mvp.presenter.type.TypeTDetailPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeTSelectPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.TypeSelectAdapter;
import com.melrovan.review.R;

/**
 * 分类具体查看页面
 *
 * @see TypeTSelectPresenter
 */
public class TypeTSelectActivity extends MySliderMvpBaseActivity<TypeTSelectPresenter> implements TypeTSelectContract.View {

    /**
     * Filled from R.id.lv_type; setAdapter needs it bound.
     */
    @BindView(R.id.lv_type)
    RecyclerView recyclerView;

    /**
     * Bottom bar whose layout and click callbacks are set by one of the three init*BottomView
     * methods.
     */
    @BindView(R.id.tv_bottom_submit_btn)
    ToolBottomBarView tv_bottom_submit_btn;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTypeTSelectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .typeTSelectModule(new TypeTSelectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_type_select;
    }

    @Override
    public void initData() {
        // initContext comes before initView, so the presenter already has the launching intent
        // when it builds the view.
        mPresenter.initContext(this, getIntent());
        mPresenter.initView();
        // 440 marks the review-filter mode set in initTestModelUI
        if (intentType != 440) {
            // isDelAllNote is a static flag read from TypeTDetailPresenter, so it holds whatever
            // was last set there, not anything in this activity's intent. When it is true the bar
            // gets a single restore button ("恢复"); when false it gets the four-button bar.
            if (TypeTDetailPresenter.isDelAllNote) {
                initDelBottomView();
            } else {
                initNormalBottomView();
            }
        }
    }

    /**
     * Single-button bar: only onItemOneClick is overridden, and it asks the presenter to restore
     * notes.
     */
    private void initDelBottomView() {
        tv_bottom_submit_btn.initView(R.drawable.ic_baseline_all_inclusive_24_note);
        tv_bottom_submit_btn.initSubMessage("恢复");
        tv_bottom_submit_btn.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                mPresenter.recoverNote();
            }
        });
    }

    /**
     * Three tabs, labelled all, not passed and passed. Each click first marks its own tab
     * (position 0, 1 or 2) as selected and then asks the presenter to apply that filter.
     */
    private void initReviewBottomBarView() {
        tv_bottom_submit_btn.initViewReviewFilter("全部", "未通过", "已通过");
        tv_bottom_submit_btn.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                tv_bottom_submit_btn.setClickPosition(0);
                mPresenter.onReviewOneClick();
            }

            @Override
            public void onItemTwoClick() {
                tv_bottom_submit_btn.setClickPosition(1);
                mPresenter.onReviewTwoClick();
            }

            @Override
            public void onItemThreeClick() {
                tv_bottom_submit_btn.setClickPosition(2);
                mPresenter.onReviewThreeClick();
            }
        });

    }

    /**
     * The icon list, the label list and the four callbacks keep the same order: delete the
     * selection, change plan (switchModel), move to another type, more operations. Reordering one
     * list without the others would mismatch buttons and actions.
     */
    private void initNormalBottomView() {
        tv_bottom_submit_btn.initView(R.drawable.ic_delete_black_24dp, R.mipmap.baseline_polymer_black_24dp,
                R.mipmap.baseline_near_me_black_36dp, R.drawable.ic_more_horiz_black_24dp);
        tv_bottom_submit_btn.initSubMessage("删除", "改计划", "移动", "更多操作");

        tv_bottom_submit_btn.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                mPresenter.deleteSelectItem();
            }

            @Override
            public void onItemTwoClick() {
                mPresenter.switchModel();
            }

            @Override
            public void onItemThreeClick() {
                mPresenter.transImageToOtherType();
            }

            @Override
            public void onItemFourClick() {
                mPresenter.showMoreMenuOperate();
            }

        });
    }

    /**
     * Subtitle one toggles the whole-list view in the presenter.
     */
    @Override
    public void subTitleOne(View view) {
        mPresenter.swtichAllView();
    }

    @Override
    public void subTitleTwo(View view) {
        // Subtitle two opens the presenter's custom count picker.
        mPresenter.showCustomCountSelect();
    }

    @Override
    public void showLoading() {
        // Opens the progress dialog that hideLoading closes and showToastMessage updates.
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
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
    public void setAdapter(TypeSelectAdapter adapter) {
        // A plain vertical list with no drag helper, unlike the sort screen.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView, layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void launchForResult(Intent intent, int requestCode) {
        // The result comes back through onActivityResult below.
        startActivityForResult(intent, requestCode);
    }


    @Override
    public void showToastMessage(String messaeg) {
        MyLog.log(ValueOfTag.Tag_Dialogue, messaeg, 2);
        MyUIUtils.updateProgressMessage(messaeg);
    }

    /**
     * Stays 0 unless initTestModelUI sets 440; initData reads it after the presenter setup calls
     * to decide whether to build the delete or normal bar.
     */
    private int intentType;
    @Override
    public void initTestModelUI() {
        // Set before the filter bar is built. If this runs during the presenter calls at the start
        // of initData, the later check there skips the other bars, so this bar stays in place.
        intentType = 440;
        initReviewBottomBarView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked and requestCode is ignored. Any child screen that
        // returns Note_Finish_Result makes the presenter remove the deleted item from the list.
        if (resultCode == ValueOfTag.Note_Finish_Result) {
            mPresenter.removeDelItem();
        }
    }

}
