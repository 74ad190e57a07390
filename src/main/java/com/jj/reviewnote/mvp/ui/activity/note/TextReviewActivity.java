/*
 * Shows note text for review in two modes, a review scroll view and a remind scroll view.
 * switchRemindView shows one of them and hides the other. initData prepares the window, then gives
 * the presenter both text views and the bottom bar. The presenter calls back to fill the review
 * text, toggle modes and resize the text. The confirm area opens the presenter's ruler dialog with
 * both text views, and the cancel area closes the screen.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.di.component.DaggerTextReviewComponent;
import com.jj.reviewnote.di.module.TextReviewModule;
import com.jj.reviewnote.mvp.contract.TextReviewContract;
import com.jj.reviewnote.mvp.presenter.note.TextReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class TextReviewActivity extends MyBaseActivity<TextReviewPresenter> implements TextReviewContract.View{

    /**
     * This is the remind-mode container, toggled against sv_review in switchRemindView.
     */
    @BindView(R.id.sv_remind)
    ScrollView sv_remind;
    @BindView(R.id.sv_review)
    ScrollView sv_review;
    @BindView(R.id.tv_text_review_content)
    TextView tv_text_review_content;//文本内容
    @BindView(R.id.tv_text_review_content_remind)
    TextView tv_text_review_content_remind;//文本内容
    @BindView(R.id.tv_tool_bottom_bar)
    ToolBottomBarView tv_tool_bottom_bar;//工具底栏
    @BindView(R.id.re_sort_cancel_edit_content)
    RelativeLayout re_sort_cancel_edit_content;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTextReviewComponent
                .builder()
                .appComponent(appComponent)
                .textReviewModule(new TextReviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_text_review;
    }

    @Override
    public void initData() {
        StatusBarUtils.setWindowStatusBarColor(this,R.color.gray);
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // Only the fullscreen bit is cleared and the other window flags survive. The change
        // applies once setAttributes writes the object back.
        lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN; //关掉全屏属性
        getWindow().setAttributes(lp);
        // Both presenter calls use bound view fields, so they must follow view binding. The text
        // views are handed over before the bar is set up.
        mPresenter.initView(this, tv_text_review_content,tv_text_review_content_remind);
        mPresenter.initBottomView(tv_tool_bottom_bar);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void switchRemindView() {
        // Only a VISIBLE remind view switches to review mode. GONE or INVISIBLE both fall to the
        // else branch and switch to remind mode.
        if (sv_remind.getVisibility() == View.VISIBLE){
            sv_remind.setVisibility(View.GONE);
            sv_review.setVisibility(View.VISIBLE);
            // The first icon changes with the mode while the two text size icons stay the same, so
            // the bar shows which view is active.
            tv_tool_bottom_bar.initView( R.mipmap.ic_invisiable,R.mipmap.ic_text_reduce,R.mipmap.ic_text_add);
        }else {
            sv_remind.setVisibility(View.VISIBLE);
            sv_review.setVisibility(View.GONE);
            tv_tool_bottom_bar.initView(R.mipmap.ic_visiable,R.mipmap.ic_text_reduce, R.mipmap.ic_text_add);
        }
    }

    @OnClick(R.id.re_sure_edit_concent)
    public void showSetRulersDia(View v){
        // The same pair of content views given to the presenter in initData is handed over here.
        mPresenter.showSetRulerDis(this,  tv_text_review_content,tv_text_review_content_remind);
    }

    /**
     * 将已有内容更新到了控件内
     * @param alreadyContent 所有复习标识的内容
     */
    @Override
    public void initTextViewData(String alreadyContent) {
        // Only the review text view is filled; the remind text view keeps whatever it had.
        tv_text_review_content.setText(alreadyContent);
    }

    /**
     * 设置两个内容控件的文字大小
     * @param progress 设置的大小进度
     */
    @Override
    public void setContentTextSize(int progress) {
        // TextView.setTextSize(float) uses scaled pixels. A progress of 18 gives both views 18sp,
        // keeping the two modes the same size.
        tv_text_review_content.setTextSize(progress);
        tv_text_review_content_remind.setTextSize(progress);
    }
    @OnClick(R.id.re_sort_cancel_edit_content)
    public void finishView(View view ){
        // Finishes without setting a result.
        finish();
    }
}
