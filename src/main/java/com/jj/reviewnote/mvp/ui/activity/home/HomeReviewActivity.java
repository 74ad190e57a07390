/*
 * Runs a card-swipe review session. The injected ReviewPresenter is given this activity and the
 * SwipeFlingAdapterView, then the launching Intent is passed to handTestData. Swipes come from
 * gestures, the bottom icons or a result from another screen, and each is forwarded to swipeView.
 * The presenter pushes titles, progress and the remaining count back through the
 * ReviewContract.View setters. hasDetails decides whether tapping the right area opens note
 * details or shows a message. A remaining count of "0" replaces the bottom buttons with the
 * continue button.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.flashview.SwipeFlingAdapterView;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerReviewComponent;
import com.jj.reviewnote.di.module.ReviewModule;
import com.jj.reviewnote.mvp.contract.ReviewContract;
import com.jj.reviewnote.mvp.presenter.home.ReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.fragment.helper.ReviewData;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeReviewActivity extends MyBaseActivity<ReviewPresenter>
        implements ReviewContract.View {


    //<editor-fold desc="ui blind">
    @BindView(R.id.tv_complete_text)
    TextView tv_complete_text;
    @BindView(R.id.re_swipe_holder)
    RelativeLayout re_swipe_holder;
    @BindView(R.id.tv_continue)
    TextView tv_continue;
    @BindView(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @BindView(R.id.tv_com_progress)
    TextView tv_com_progress;

    @BindView(R.id.tv_left_text)
    TextView tv_left_text;

    @BindView(R.id.tv_rest)
    TextView tv_rest;
    @BindView(R.id.re_right)
    RelativeLayout re_right;

    @BindView(R.id.re_content_bg)
    RelativeLayout re_content_bg;


    @BindView(R.id.tv_test_name)
    TextView tv_test_name;


    @BindView(R.id.re_swipe_right)
    LinearLayout re_swipe_right;

    @BindView(R.id.iv_swipe_right)
    ImageView iv_swipe_right;

    @BindView(R.id.iv_more_fun)
    ImageView iv_more_fun;

    @BindView(R.id.v_block)
    View v_block;

    /**
     * Not annotation-bound; looked up in initData and null before that, so setAdapter and the
     * swipe methods assume initData has run and found it.
     */
    SwipeFlingAdapterView swipeView;
    //</editor-fold>


    private boolean hasDetails;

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
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_review;
    }

    @Override
    public void isLastReview(boolean last) {

    }

    @Override
    public void initData() {

        // The context goes to the presenter before any other presenter call in this method.
        mPresenter.initContext(this);

        swipeView = (SwipeFlingAdapterView) findViewById(R.id.swipe_view);
        // If the layout lacks swipe_view, swipe setup is skipped, but handTestData below still
        // runs.
        if (swipeView != null) {
            swipeView.setIsNeedSwipe(true);
            mPresenter.initSwipeView(swipeView, this);
        }

        mPresenter.handTestData(getIntent());
    }

    @Override
    public void swipeAllView() {
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void setRightImageBgColor(boolean hasDetails) {
        // Stored so that a later tap on re_right knows whether details exist.
        this.hasDetails = hasDetails;
        if (hasDetails) {
            re_swipe_right.setVisibility(View.VISIBLE);
            iv_swipe_right.setColorFilter(Color.WHITE);
            iv_swipe_right.setVisibility(View.VISIBLE);
            // Full opacity, against 150 in the branch where the icon is hidden.
            iv_swipe_right.setImageAlpha(255);
        } else {
            re_swipe_right.setVisibility(View.GONE);
            iv_swipe_right.setVisibility(View.GONE);
            iv_swipe_right.setColorFilter(0x88a8a8a8);
            iv_swipe_right.setColorFilter(0x22ffffff);
            iv_swipe_right.setImageAlpha(150);
        }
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
    public void initLeftTextView(String leftText) {
        tv_left_text.setText(leftText);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        swipeView.setAdapter(adapter);
    }

    @OnClick(R.id.iv_more_fun)
    public void setMoreFunc(View view) {
        mPresenter.showOperateDia();
    }

    @Override
    public void setText(String s) {
        tv_rest.setText(s);
        // Compared as text: exactly "0" hides lin_bottom and shows tv_continue, while any other
        // value such as "3" does the reverse; a null s would throw here.
        if (s.equals("0")) {
            lin_bottom.setVisibility(View.GONE);
            tv_continue.setVisibility(View.VISIBLE);
        } else {
            lin_bottom.setVisibility(View.VISIBLE);
            tv_continue.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRemindData(String complete, String isOverStep) {
        tv_continue.setText(isOverStep);
        tv_complete_text.setText(complete);
    }


    @Override
    public void hidRightView() {
        re_right.setVisibility(View.GONE);
    }

    @Override
    public void initTitle(String title) {
        tv_test_name.setText(title);
    }

    @Override
    public void setPosition(String progress) {
        tv_com_progress.setText(progress);
    }

    @Override
    public void startActivityForRes(Intent intent, int req) {
        this.startActivityForResult(intent, req);
    }

    @Override
    public void hidTopIcon() {
        v_block.setVisibility(View.VISIBLE);
        iv_more_fun.setVisibility(View.GONE);
    }


    @Override
    public void swipeRight(View view) {
        swipeView.swipeRight(500);
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        killMyself();
    }


    @OnClick(R.id.tv_continue)
    public void continueTest(View view) {
        mPresenter.handComplete();
    }

    @OnClick(R.id.re_swipe_holder)
    public void swipeLeft(View view) {
        mPresenter.switchReviewMode(this);
    }


    @OnClick(R.id.re_right)
    public void onRightClick(View view) {
        // With hasDetails false no presenter call is made, only a message.
        if (hasDetails) {
            mPresenter.showNoteDetail();
        } else {
            showMessage("该笔记没有模块");
        }
    }

    @OnClick(R.id.iv_lin_bottom_remember)
    public void onRemeberIconClick(View view) {
        // Bottom icons swipe at once, while the result-driven private methods below wait 300 ms
        // first.
        swipeView.swipeRight();
    }

    @OnClick(R.id.iv_lin_bottom_forget)
    public void onForgetIconClick(View view) {
        swipeView.swipeLeft();
    }

    @OnClick(R.id.iv_show_chart)
    public void toTestHistoryActivity() {
        mPresenter.toTestDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 200 reloads through handTestData for any request code. Separately, request 300
        // swipes right on result 12 and left on 13, and does nothing on other codes. So request
        // 300 with result 200 reloads but does not swipe.
        if (resultCode == 200) {
            mPresenter.handTestData(data);
        }
        if (requestCode == 300) {
            if (resultCode == 12) {
                swipeRight();
            } else if (resultCode == 13) {
                swipeLeft();
            }
        }
    }



    /**
     * Sleeps 300 ms on a new thread, then swipes left on the main thread. The emitted empty list
     * is only a signal, and the finally block emits even if the sleep is interrupted.
     */
    private void swipeLeft() {
        io.reactivex.Observable
                .create(new ObservableOnSubscribe<List<ReviewData>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ReviewData>> e) throws Exception {
                        try {
                            Thread.sleep(300);
                        } catch (Exception eb) {
                            // the delay is best-effort; emit regardless
                        } finally {
                            e.onNext(new ArrayList<ReviewData>());
                        }
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ReviewData>>() {
                    @Override
                    public void accept(List<ReviewData> reviewData) throws Exception {

                        // Runs on the main thread because of observeOn, as swipeView is a view.
                        swipeView.swipeLeft();
                    }
                });
    }

    /**
     * Same as swipeLeft but ends in swipeView.swipeRight, again after a 300 ms wait on a new
     * thread.
     */
    private void swipeRight() {
        io.reactivex.Observable
                .create(new ObservableOnSubscribe<List<ReviewData>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ReviewData>> e) throws Exception {
                        try {
                            Thread.sleep(300);
                        } catch (Exception eb) {
                            // the delay is best-effort; emit regardless
                        } finally {
                            e.onNext(new ArrayList<ReviewData>());
                        }
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ReviewData>>() {
                    @Override
                    public void accept(List<ReviewData> reviewData) throws Exception {

                        swipeView.swipeRight();
                    }
                });
    }


}
