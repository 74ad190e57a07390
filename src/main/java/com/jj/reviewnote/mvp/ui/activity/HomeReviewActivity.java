/*
 * Hosts a swipe-card review session. ReviewPresenter supplies the SwipeFlingAdapterView's adapter
 * through setAdapter and reports the remaining count through setText. The same setText call
 * switches between the bottom swipe controls and a continue button. Dagger injects the presenter
 * in setupActivityComponent. Buttons let the user go back, swipe left or right, or continue.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.flashview.SwipeFlingAdapterView;
import com.jj.reviewnote.di.component.DaggerReviewComponent;
import com.jj.reviewnote.di.module.ReviewModule;
import com.jj.reviewnote.mvp.contract.ReviewContract;
import com.jj.reviewnote.mvp.presenter.ReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;

/*
 * 复习界面
 */
public class HomeReviewActivity extends MyBaseActivity<ReviewPresenter> implements ReviewContract.View {

    @BindView(R.id.swipe_view)
    SwipeFlingAdapterView swipeView;
    @BindView(R.id.tv_rest)
    TextView tv_rest;
    @BindView(R.id.tv_continue)
    TextView tv_continue;
    @BindView(R.id.lin_bottom)
    LinearLayout lin_bottom;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReviewComponent
                .builder()
                .appComponent(appComponent)
                .reviewModule(new ReviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_review;
    }

    @Override
    public void initData() {
        // Looks swipe_view up again by id. Only when it is found is swiping enabled and the view
        // handed to the presenter along with this activity.
        swipeView = (SwipeFlingAdapterView) findViewById(R.id.swipe_view);
        if (swipeView != null) {
            swipeView.setIsNeedSwipe(true);
            mPresenter.initSwipeView(swipeView, this);
        }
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
    public void setAdapter(Adapter mAdapter) {
        // Assumes the presenter calls this while swipeView is set, that is, after the lookup in
        // initData found it.
        swipeView.setAdapter(mAdapter);
    }

    @Override
    public void setText(String string) {
        tv_rest.setText(string);
        // The comparison is on text. "0" hides the swipe controls and shows the continue button,
        // while "3" or even "00" shows the controls instead.
        if (string.equals("0")) {
            lin_bottom.setVisibility(View.GONE);
            tv_continue.setVisibility(View.VISIBLE);
        } else {
            lin_bottom.setVisibility(View.VISIBLE);
            tv_continue.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        killMyself();
    }


    @OnClick(R.id.tv_continue)
    public void continueTest(View view) {
        // The continue button is visible only after a count of "0". It runs the presenter's
        // initData again.
        mPresenter.initData();
    }

    @OnClick(R.id.iv_swipe_left)
    public void swipeLeft(View view) {
        // The arrow buttons call the swipe view's methods directly. Only the right swipe passes an
        // argument, 500.
        swipeView.swipeLeft();
    }

    @OnClick(R.id.iv_swipe_right)
    public void swipeRight(View view) {
        swipeView.swipeRight(500);
    }
}
