/*
 * Shows a list screen that is either a tutorial or a scan view of one note, chosen from the
 * launching intent. After injection, initData disables the pull gesture, asks the presenter to
 * prepare the list, and then picks the content. setAdapter, setRefresh, showLoading and
 * hideLoading are the callbacks that fill the list and drive its spinner. The swipe layout serves
 * only as a progress indicator.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerSetTeachComponent;
import com.jj.reviewnote.di.module.SetTeachModule;
import com.jj.reviewnote.mvp.contract.SetTeachContract;
import com.jj.reviewnote.mvp.presenter.setting.SetTeachPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.TeaAdapter;
import com.melrovan.review.R;

public class SetTeachActivity extends MySliderMvpBaseActivity<SetTeachPresenter> implements
    SetTeachContract.View {

  @BindView(R.id.lv_type)
  RecyclerView recyclerView;

  @BindView(R.id.sw_layout)
  SwipeRefreshLayout swipeRefreshLayout;

  private LinearLayoutManager mLayoutManager;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerSetTeachComponent
        .builder()
        .appComponent(appComponent)
        .setTeachModule(new SetTeachModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView() {
    CustomUtils.handScreenOrigin(this);
    return R.layout.aarm_activity_teach;
  }

  @Override
  public void initData() {
    // With the pull gesture disabled, the spinner appears only when code calls setRefreshing.
    swipeRefreshLayout.setEnabled(false);//设置不可拉伸刷新
    mPresenter.initRecycleView();
    // A missing type extra reads as -1 and falls to the tutorial branch. Only a value of exactly 2
    // selects the note branch, for example type 2 with data set to a note id.
    if (getIntent().getIntExtra("type", -1) == 2) {
      String nId = getIntent().getStringExtra("data");
      // getStringExtra returns null for an absent name, and that null is passed to inItHead
      // unchanged.
      inItHead(getIntent().getStringExtra("name"));
      mPresenter.initNoteScanView(nId);
    } else {
      mPresenter.initTeaView();
      inItHead("笔记教程");
    }
  }

  @Override
  public void showLoading() {
    swipeRefreshLayout.setRefreshing(true);
  }

  @Override
  public void hideLoading() {
    swipeRefreshLayout.setRefreshing(false);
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
  public void subTitleOne(View view) {

  }

  @Override
  public void subTitleTwo(View view) {

  }

  @Override
  public void onHomeClick(View view) {
    killMyself();
  }

  @Override
  public void setAdapter(TeaAdapter adapter) {
    // The touch listener's long-press handler is empty, so long presses on rows do nothing. Each
    // setAdapter call also adds another listener and creates a new layout manager.
    recyclerView.addOnItemTouchListener(new OnTouchListener(recyclerView) {
      @Override
      public void onLongClick(RecyclerView.ViewHolder vh) {

      }
    });
    mLayoutManager = new LinearLayoutManager(this);
    UiUtils.configRecycleView(recyclerView, mLayoutManager);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void setRefresh(boolean isShow) {
    swipeRefreshLayout.setRefreshing(isShow);
  }
}
