/*
 * Shows a list screen driven by its presenter. initData first gives the presenter this activity as
 * context, then asks it to build the view, and every pull-to-refresh repeats that build.
 * addAdapter attaches the adapter it is given to the list, while showLoading and hideLoading turn
 * the swipe layout's spinner on and off.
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
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerSetUserTeaTwoComponent;
import com.jj.reviewnote.di.module.SetUserTeaTwoModule;
import com.jj.reviewnote.mvp.contract.SetUserTeaTwoContract;
import com.jj.reviewnote.mvp.presenter.setting.SetUserTeaTwoPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.SetUserTeaAdapter;
import com.melrovan.review.R;

public class SetUserTeaTwoActivity extends MySliderMvpBaseActivity<SetUserTeaTwoPresenter> implements
    SetUserTeaTwoContract.View {

  @BindView(R.id.rv_content)
  RecyclerView rv_content;
  @BindView(R.id.sw_layout)
  SwipeRefreshLayout sw_layout;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerSetUserTeaTwoComponent
        .builder()
        .appComponent(appComponent)
        .setUserTeaTwoModule(new SetUserTeaTwoModule(this))
        .build()
        .inject(this);
  }
  @Override
  public int initView() {
    CustomUtils.handScreenOrigin(this);
    return R.layout.aarm_activity_user_tea;
  }

  @Override
  public void initData() {
    // The context is handed over before the first initView call, and later refreshes reuse it.
    mPresenter.initContext(this);
    mPresenter.initView();
    sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // A refresh reruns the full initView rather than a separate reload. The spinner the pull
        // gesture starts stays on until hideLoading or another setRefreshing(false) call.
        mPresenter.initView();
      }
    });
  }

  @Override
  public void showLoading() {
    sw_layout.setRefreshing(true);
  }

  @Override
  public void hideLoading() {
    sw_layout.setRefreshing(false);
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
  public void addAdapter(SetUserTeaAdapter setUserTeaAdapter) {
    // A new LinearLayoutManager is made on each call and passed with the list to
    // UiUtils.configRecycleView before the adapter is set.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    UiUtils.configRecycleView(rv_content,linearLayoutManager);
    rv_content.setAdapter(setUserTeaAdapter);
  }
}
