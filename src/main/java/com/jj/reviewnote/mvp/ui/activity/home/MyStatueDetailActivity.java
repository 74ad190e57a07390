/*
 * Shows one saved status entry: its image, text, a score summary, its publish time and its
 * published state, with actions to share, publish, delete and close. All data come from the static
 * MyStatueHisPresenter.statueEntity, so that field must be set before this activity starts. The
 * detail presenter does the sharing, publishing and deletion, and calls back into setPublishStatue
 * and killSelfForResult. The result code 100 returned on deletion is what the history list watches
 * for to reload.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hanks.htextview.base.HTextView;
import com.hanks.htextview.fade.FadeTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerMyStatueDetailComponent;
import com.jj.reviewnote.di.module.MyStatueDetailModule;
import com.jj.reviewnote.mvp.contract.MyStatueDetailContract;
import com.jj.reviewnote.mvp.presenter.account.MyStatueHisPresenter;
import com.jj.reviewnote.mvp.presenter.home.MyStatueDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;
import com.melrovan.review.utils.StatusBarUtils;

public class MyStatueDetailActivity extends MySliderMvpBaseActivity<MyStatueDetailPresenter> implements MyStatueDetailContract.View {


    @BindView(R.id.tv_share_content)
    FadeTextView tv_share_content;
    @BindView(R.id.tv_share_content_result)
    FadeTextView tv_share_content_result;
    @BindView(R.id.tv_author)
    HTextView tv_author;
    @BindView(R.id.iv_top_image)
    ImageView iv_top_image;
    @BindView(R.id.tv_publish)
    TextView tv_publish;
    @BindView(R.id.ic_baseline_send_24_publish_ok)
    ImageView ic_baseline_send_24_publish_ok;
    /**
     * Builds the Dagger component with this activity as the module's view and injects mPresenter;
     * initData relies on this having happened.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
      DaggerMyStatueDetailComponent
              .builder()
              .appComponent(appComponent)
              .myStatueDetailModule(new MyStatueDetailModule(this))
              .build()
              .inject(this);
    }
    @Override
    public void subTitleOne(View view) {

    }
    @Override
    public void subTitleTwo(View view) {

    }
    /**
     * Sets the status bar color and the screen orientation handling before returning the layout id
     * that the base class inflates.
     */
    @Override
    public int initView() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.gray);
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_statue_detail;
    }

    @Override
    public void initData() {
        mPresenter.initContext(this);
        MyImageLoadUtils.getInstance(this).disPlayNormalView(MyStatueHisPresenter.statueEntity.getImageUrl(),iv_top_image);
        // A null or blank statue skips both animated texts, which leaves tv_share_content_result
        // visible but not animated.
        if (MyStatueHisPresenter.statueEntity.getStatue()!=null&&MyStatueHisPresenter.statueEntity.getStatue().trim().length()>0){
            tv_share_content.animateText(MyStatueHisPresenter.statueEntity.getStatue());
            // The score line is shown when either total is nonzero. For example, allDay 3,
            // curDayComplete 2 and allCount 10 give a header line followed by segments for 3 days,
            // 2 today and 10 in total. When both totals are 0, the view is hidden.
            if (MyStatueHisPresenter.statueEntity.getAllDay()!=0||MyStatueHisPresenter.statueEntity.getAllCount() !=0){
                String s ="坚持"+MyStatueHisPresenter.statueEntity.getAllDay()+"天,  ";
                String m ="当日完成"+MyStatueHisPresenter.statueEntity.getCurDayComplete()+"任务,  ";
                String one ="累计完成"+MyStatueHisPresenter.statueEntity.getAllCount()+"任务。  ";
                tv_share_content_result.animateText("成绩单：\n"+s+m+one);
            }else {
                tv_share_content_result.setVisibility(View.GONE);
            }
        }
        tv_author.animateText("发布于  "+MyStatueHisPresenter.statueEntity.getAddTime());
        // Runs last so the publish label and icon match the entity's checked flag on first
        // display.
        setPublishStatue();
    }
    @OnClick(R.id.lin_share_to_wx)
    public void shareToOther(View view) {
        mPresenter.shareToOthers();
    }
    @OnClick(R.id.iv_complete_data)
    public void onBackClick(View view) {
        finish();
    }
    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);
    }
    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
    }
    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on null before any snackbar is shown.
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
    @OnClick(R.id.iv_del)
    public void deleteStatue(View view) {
        mPresenter.deleteStatue(this);
    }
    /**
     * Result code 100 tells MyStatueHisActivity to refresh; it is paired with the check in that
     * activity's onActivityResult.
     */
    @Override
    public void killSelfForResult() {
        setResult(100);
        finish();
    }

    /**
     * As part of the view contract this method can be called again by the presenter, so it rereads
     * the static entity each time instead of caching state.
     */
    @Override
    public void setPublishStatue() {
        if (MyStatueHisPresenter.statueEntity.isChecked()){
            tv_publish.setText("已发布");
            ic_baseline_send_24_publish_ok.setImageResource(R.drawable.ic_baseline_send_24_publish_ok);
        }else {
            tv_publish.setText("发布");
            ic_baseline_send_24_publish_ok.setImageResource(R.drawable.ic_baseline_send_24_fast);
        }
    }
    @OnClick(R.id.lin_publish)
    public void publishTheShareToOther(View view) {
        mPresenter.publishTheShareToServer();
    }
}
