/*
 * Shows the home screen's list of notes still to be done, together with a fast-entry grid, a
 * fast-to-note list, a delayed-queue banner, a completed-state image and today's completed count.
 * Dagger injects the presenter in setupFragmentComponent. initData asks the presenter to set up
 * the lists and starts the refresh spinner. From then on the presenter drives the screen through
 * contract methods such as showLoading, hideLoading, switchImage and switchDelayBottomView. The
 * hosting screen calls initData(begin, end), refreshData and reFreshDataNoNet, which return early
 * while mPresenter is still null.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easyandroidanimations.library.ScaleInAnimation;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.functionUtils.home.FNeedDoneUtils;
import com.jj.reviewnote.app.futils.HomeTImageUtils;
import com.jj.reviewnote.app.futils.HomeTUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.cloud.UploadAllUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.BottomSelectView;
import com.jj.reviewnote.di.component.DaggerTestNeedDooneComponent;
import com.jj.reviewnote.di.module.TestNeedDooneModule;
import com.jj.reviewnote.mvp.contract.FNeedDooneContract;
import com.jj.reviewnote.mvp.presenter.fragment.FNeedDoonePresenter;
import com.jj.reviewnote.mvp.presenter.home.ReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.account.CompleteResultNewActivity;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment;
import com.jj.reviewnote.mvp.ui.activity.home.CompleteResltActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.value.StaticValue;

import java.util.Random;

/**
 * 待完成
 */
public class FNeedDooneFragment extends MyBaseFragment<FNeedDoonePresenter> implements FNeedDooneContract.View {

  @BindView(R.id.re_home_need_no_cleck)
  RelativeLayout re_home_need_no_cleck;
  @BindView(R.id.home_recycleview)
  RecyclerView recyclerView;
  @BindView(R.id.re_delay_bottom_remind)
  RelativeLayout re_delay_bottom_remind;
  @BindView(R.id.tv_text_msg)
  TextView tv_text_msg;
  @BindView(R.id.rv_fast)
  RecyclerView rv_fast;
  @BindView(R.id.rv_fast_to_note)
  RecyclerView rv_fast_to_note;
  @BindView(R.id.tv_remind_message_fast)
  TextView tv_remind_message_fast;
  @BindView(R.id.re_show)
  View iv_iamge;
  @BindView(R.id.tv_my_remind_message)
  TextView tv_my_remind_message;
  @BindView(R.id.iv_show_center)
  ImageView iv_show_center;
  @BindView(R.id.sw_layout)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.cv_content_result)
  CardView cv_content_result;
  @BindView(R.id.fv_switch_show_filter_note)
  FloatingActionButton fv_switch_show_filter;
  @BindView(R.id.tv_complete_text)
  TextView tv_complete_text;
  @BindView(R.id.tv_home_remind_top)
  TextView tv_home_remind_top;
  @BindView(R.id.tv_home_top_remind_msg)
  TextView tv_home_top_remind_msg;
  @BindView(R.id.bsv_home)
  BottomSelectView bsv_home;
  /**
   * Combines the base fragment's tag with a lifecycle tag, so these lifecycle logs can be told
   * apart from other fragments'.
   */
  private String TAG = super.TAG+ ValueOfTag.Err_Cycle_Tag;
  /**
   * Static, so it is shared by every instance. Each newInstance call replaces it, and initData
   * hands whichever callback was stored last to the presenter.
   */
  public static CompleteCallback mCompleteCallback;
  private boolean isNeedReload = true;
  private long showMessageTime =0;
  /**
   * The callback is kept in the static field, not in the instance or its arguments.
   */
  public static FNeedDooneFragment newInstance(CompleteCallback completeCallback) {
    FNeedDooneFragment instance = new FNeedDooneFragment();
    mCompleteCallback = completeCallback;
    return instance;
  }


  /**
   * Passed to the presenter through initCompleteCallback. Bottom bar clicks in this class go to
   * the presenter's handBottonNavClick, not directly to onBottomNavClick.
   */
  public interface CompleteCallback {
    void onComplete();
    void onBottomNavClick(int position);
  }
  @Override
  public void launchIntentForResult(Intent intent) {
    // Started from the fragment with request code 100, so the result comes back to this fragment.
    // launchActivityForRes instead starts from the activity with the caller's code.
    startActivityForResult(intent,100);
  }
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MyLog.log(TAG,"onCreate",32);
    if(getActivity() == null){
      MyLog.log(TAG,"onCreate  activity is null",32);
    }
  }
  @Override
  public void onStart() {
    super.onStart();
    MyLog.log(TAG,"onStart",35);
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    // Builds the component from the app component and a module that holds this view, then injects
    // this fragment, which fills mPresenter.
    DaggerTestNeedDooneComponent
            .builder()
            .appComponent(appComponent)
            .testNeedDooneModule(new TestNeedDooneModule(this))
            .build()
            .inject(this);
  }


  @Override
  public View initView(LayoutInflater inflater, ViewGroup container) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.aarm_fragment_need_done,container , false);
  }
  @OnClick(R.id.fv_switch_show_filter_note)
  public void showFilterNoteDia(View v) {
    Intent noteCreatIntent = ToolUtils.getNoteCreatIntent(getContext());
    // The extra carries the text "null", not a missing value, so the receiver gets a non-null
    // string.
    noteCreatIntent.putExtra("typeId", "null");
    launchIntentForResult(noteCreatIntent);
  }

  @OnClick(R.id.tv_show_test_result)
  public void showTestResult(View v) {
    Intent intent_split = new Intent(getContext(),CompleteResltActivity.class);
    launchActivity(intent_split);
  }

  @Override
  public void onResume() {
    super.onResume();
    MyLog.log(TAG,"onResume",40);
  }

  @Override
  public void onPause() {
    super.onPause();
    MyLog.log(TAG,"onPause",43);
  }

  @Override
  public void onStop() {
    super.onStop();
    MyLog.log(TAG,"onStop",46);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    MyLog.log(TAG,"onDestroy",49);
  }

  @Override
  public void initData() {
    // Order here: the lists are set up before the refresh listener and spinner. The completion
    // callback is handed over before the bottom bar and header text are filled.
    mPresenter.initRecycleView(getContext());
    mPresenter.initSortAdapter();
    mPresenter.initFastNote();
    swipeRefreshLayout.setEnabled(true);
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // A pull gesture asks for the same hard refresh that refreshData requests.
        mPresenter.reFreshWithType(UploadAllUtils.CloudType.HardRefresh);
      }
    });
    // The spinner shows at once; hideLoading or hidLoadingNobg turn it off.
    swipeRefreshLayout.setRefreshing(true);
    mPresenter.initCompleteCallback(mCompleteCallback);
    setCompleteRemindMsg();
  }
  /**
   * Runs on first setup and again on every initData(begin, end). Each run registers the bottom bar
   * listener again and refreshes the centre image and the header text.
   */
  private void setCompleteRemindMsg(){
    initBottomViewClick();
    iv_show_center.setImageResource(HomeTImageUtils.getHomeCenterImage());
    tv_home_remind_top.setText(HomeTUtils.getSetTimeForHome()+"任务已完成");
  }

  private void initBottomViewClick() {
    bsv_home.addClickListenser(new BottomSelectView.OnBottomViewItemClick() {
      @Override public void onPositionClick(int position) {
        mPresenter.handBottonNavClick(position);
      }
    });
  }

  private void initRemindMessageTVText() {
    // nextInt(length) yields 0 to length - 1; with 5 names the index is 0 to 4. An empty array
    // makes nextInt throw.
    int i = new Random().nextInt(StaticValue.musicName.length);
    tv_my_remind_message.setText(StaticValue.musicName[i]);
  }

  public void initData(long beginTime , long endTime) {
    // The host may call before injection; in that case nothing is touched.
    if(mPresenter == null){
      return ;
    }
    setCompleteRemindMsg();
    mPresenter.initData( beginTime, endTime);
    // endTime alone decides whether the completed card is shown.
    switchCompleteTextShow(endTime);
  }

  public void showTypeFilterView() {
    mPresenter.showBottomFilter();
  }


  public void refreshData() {
    if(mPresenter == null){
      return ;
    }
    mPresenter.reFreshWithType(UploadAllUtils.CloudType.HardRefresh);
  }
  public void reFreshDataNoNet() {
    if(mPresenter == null){
      return ;
    }
    mPresenter.initRecycleView(getContext());
  }

  @Override
  public void showLoading() {
    // The bound views are null before binding and after unbinding, so the call is ignored then.
    if (re_home_need_no_cleck == null || swipeRefreshLayout == null) {
      return;
    }
    swipeRefreshLayout.setRefreshing(true);
    // The overlay appears only while the completed image is not visible, so loading over the
    // completed state does not cover it.
    if (iv_iamge.getVisibility() != View.VISIBLE) {
      re_home_need_no_cleck.setVisibility(View.VISIBLE);
    }
  }

  public void handSortData() {
    mPresenter.handSortDataV2();
  }

  @Override
  public void hideLoading() {
    if (re_home_need_no_cleck == null || swipeRefreshLayout == null) {
      return;
    }
    re_home_need_no_cleck.setVisibility(View.GONE);
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Throws on a null message before any toast is shown.
    Preconditions.checkNotNull(message);
    ToastyUtils.toastSuccess(getContext(),message);
  }


  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    UiUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {

  }


  @Override
  public void setAdapter(MyDefaultAdapter adapter) {
    // A fresh layout manager is set each time an adapter is supplied.
    UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void setHomeFastAdapter(MyDefaultAdapter adapter) {
    // Four columns, and vertical scrolling is turned off, so the grid does not scroll on its own.
    UiUtils.configRecycleView(rv_fast, new GridLayoutManager(getContext(),4){
      @Override public boolean canScrollVertically() {
        return false;
      }
    });
    rv_fast.setAdapter(adapter);
  }

  @Override
  public void setHomeFastToAdapter(MyDefaultAdapter adapter) {
    UiUtils.configRecycleView(rv_fast_to_note, new LinearLayoutManager(getContext()){
      @Override public boolean canScrollVertically() {
        return false;
      }
    });

    rv_fast_to_note.setAdapter(adapter);
  }

  @Override
  public void swithShowFastMessage(boolean isShow) {
    if(isShow){
      tv_remind_message_fast.setVisibility(View.VISIBLE);
    }else {
      tv_remind_message_fast.setVisibility(View.GONE);
    }
  }

  @Override
  public void setData(Object data) {

  }

  public void refreshItem(int position) {
  }

  private void handDelayBottomvView(boolean isShowDelayView) {
    // When checkShowBottomOperate returns true, the banner is hidden whatever isShowDelayView
    // says.
    if(FNeedDoneUtils.checkShowBottomOperate()){
      re_delay_bottom_remind.setVisibility(View.GONE);
      return;
    }
    if(isShowDelayView){
      // The banner is not shown here; it becomes visible only when switchDelayBottomView gets a
      // positive count.
      mPresenter.switchDelayBottomView();
    }else {
      re_delay_bottom_remind.setVisibility(View.GONE);
    }
  }

  private void handFloatButton(boolean isHide){
  }


  @Override
  public void switchDelayBottomView(int count) {
    // For example, a count of 3 puts 3 at the front of the message and shows the banner; a count
    // of 0 or less hides it.
    if(count >0){
      tv_text_msg.setText(count+" <延时队列笔记>将会在<任务完成后>添加计划");
      re_delay_bottom_remind.setVisibility(View.VISIBLE);
    }else {
      re_delay_bottom_remind.setVisibility(View.GONE);
    }
  }
  @OnClick(R.id.tv_show_auto_add_again)
  public void addDelayNote(View v) {
    // The text and the icon both trigger the same presenter action, and the banner view is passed
    // along.
    mPresenter.showAutoAddOperate(re_delay_bottom_remind);
  }
  @OnClick(R.id.iv_show_auto_add_again)
  public void addDelayNote2(View v) {
    mPresenter.showAutoAddOperate(re_delay_bottom_remind);
  }

  @Override
  public void switchImage(boolean show) {
    if(iv_iamge == null){
      return ;
    }
    handFloatButton(show);
    handDelayBottomvView(show);
    // true means notes are still to be done. The completed image is made INVISIBLE, not GONE, so
    // it keeps its space in the layout.
    if (show) {// has need done
      iv_iamge.setVisibility(View.INVISIBLE);
    } else {
      // The scale animation plays only when the image changes from hidden to visible, so repeated
      // calls do not replay it.
      if (iv_iamge.getVisibility() != View.VISIBLE) {
        iv_iamge.setVisibility(View.VISIBLE);
        new ScaleInAnimation(iv_iamge).animate();// 已完成放大
        // With no logged-in user, a call that has just revealed the image returns before
        // showResultData, so the count is not refreshed. If the image was already visible,
        // showResultData runs whatever the login state.
        if (MyApplication.getAuthor() == null) {
          MyLog.log(ValueOfTag.Tag_BackUp, "no login ,no backup", 1);
          return;
        }
      }
      showResultData();
    }
  }

  @Override
  public void dontNeedReload() {
    isNeedReload = false;
    MyLog.log(ValueOfTag.Tag_Home,"getDataNoNeedReload",2);
  }

  @Override
  public void launchActivityForRes(Intent intent,int code) {
    this.getActivity().startActivityForResult(intent,code);
  }

  @OnClick(R.id.tv_test)
  public void showTestActivity(View view) {
    Intent intent = new Intent(getContext(), CompleteResultNewActivity.class);
    launchActivity(intent);
  }
  private void switchCompleteTextShow(long endTime){
    // If the current time is past endTime, the given range has ended and the card is hidden.
    // Otherwise the card is shown and the count is filled in.
    if(System.currentTimeMillis()>endTime){// 跨天
      cv_content_result.setVisibility(View.GONE);
    }else {
      cv_content_result.setVisibility(View.VISIBLE);
      showResultData();// 显示已完成数量
    }
  }

  @Override
  public void showResultData() {
    long firstDay = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
    TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
    TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
    long beginTime = firstDay;
    // Today's range runs from the start of the day to exactly one day later; a start at midnight
    // gives an end at the next midnight.
    long endTime = beginTime+ DateUtils.DAY_IN_MILLIS;
    long sumCount = QueryManager.getManager().getReviewNoteQuery().getReviewNoteNeedDone(beginTime, endTime, 1).count();
    tv_complete_text.setText("今日完成 "+sumCount+" 任务 。  （点击查看数据分析）");
  }

  @Override
  public void showLoadingNoBg() {
    swipeRefreshLayout.setRefreshing(true);
  }

  @Override
  public void hidLoadingNobg() {
    swipeRefreshLayout.setRefreshing(false);
  }

  @OnClick(R.id.cv_content_result)
  public void toCompleteView(View v) {
    Intent intent = new Intent(getContext(),CompleteResltActivity.class);
    // Goes straight to startActivity, whereas showTestResult opens the same screen through
    // launchActivity.
    startActivity(intent);
  }

  @OnClick(R.id.tv_show_test_select)
  public void toTestView(View view) {
    Intent intent = new Intent(getContext(), HomeReviewActivity.class);
    // The review screen receives TestAll as its "type" extra.
    intent.putExtra("type",ReviewPresenter.ReviewType.TestAll);
    startActivity(intent);
  }

  @OnClick({R.id.tv_add_tea_msg_home})
  public void showHowToAddFast(View v){
    mPresenter.showTeaFast();
  }
}
