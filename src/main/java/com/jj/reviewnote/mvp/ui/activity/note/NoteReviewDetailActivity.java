/*
 * Shows the notes under review in a RecyclerView, with a three-tab bottom bar and a reminder text
 * that the presenter can show or hide. initData first gives the presenter this context, then sets
 * the bar's default labels ("全部", "未通过", "已通过"), and only then calls the presenter's initView. If
 * the presenter calls initBottomMsg during initView, its labels therefore replace the defaults.
 * Each tab click marks its position on the bar and then calls the matching presenter method. The
 * subtitle actions forward the Intent to the presenter, either to change the view mode or to
 * create new test data.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.di.component.DaggerNoteReviewDetailComponent;
import com.jj.reviewnote.di.module.NoteReviewDetailModule;
import com.jj.reviewnote.mvp.contract.NoteReviewDetailContract;
import com.jj.reviewnote.mvp.presenter.note.NoteReviewDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class NoteReviewDetailActivity extends MySliderMvpBaseActivity<NoteReviewDetailPresenter> implements NoteReviewDetailContract.View {

    @BindView(R.id.rv_note_review)
    RecyclerView recyclerView;
    /**
     * Shown or hidden only through switchRemindMsg.
     */
    @BindView(R.id.tv_block_remind)
    TextView tv_block_remind;
    @BindView(R.id.tv_bottom_submit_btn)
    ToolBottomBarView tv_bottom_submit_btn;//底部选择控件


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoteReviewDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .noteReviewDetailModule(new NoteReviewDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        // The color resource is resolved to an int here because this overload takes a color value,
        // not a resource id.
        StatusBarUtils.setWindowStatusBarColorInt(this, getResources().getColor(R.color.green));//修改状态栏颜色
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_note_review_detail;
    }

    @Override
    public void initData() {
        // Must come before the presenter's initView, which runs last, so the presenter already
        // holds the context when it builds its views.
        mPresenter.initContext(this);
        //初始化底部选项
        initReviewBottomBarView();
        mPresenter.initView(getIntent());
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

    @Override
    public void setAdapter(MyDefaultAdapter myNoteDefaultAdapter) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView, layoutManager);
        recyclerView.setAdapter(myNoteDefaultAdapter);
    }

    @Override
    public void initBottomMsg(String firstMsg, String secondMsg, String thirdMsg) {
        // Replaces the default labels set in initReviewBottomBarView; the click handlers stay as
        // they were.
        tv_bottom_submit_btn.initViewReviewFilter(firstMsg, secondMsg, thirdMsg);
    }

    @Override
    public void switchRemindMsg(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden reminder takes no layout space.
        if (isShow) {
            tv_block_remind.setVisibility(View.VISIBLE);
        } else {
            tv_block_remind.setVisibility(View.GONE);
        }
    }

    @Override
    public void subTitleOne(View view) {
        //切换浏览模式
        mPresenter.toTheModelDetailView(getIntent(), view);
    }

    @Override
    public void subTitleTwo(View view) {
        //开始检测
        mPresenter.creatNewTestData(getIntent());
    }

    /**
     * Sets the default labels and a single click callback. Positions 0, 1 and 2 match the first,
     * second and third label, for example a tap on the second tab marks position 1 and then calls
     * onReviewTwoClick.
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


}
