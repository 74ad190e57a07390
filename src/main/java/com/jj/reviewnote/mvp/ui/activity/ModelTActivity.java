/*
 * Lists review models. initData only finds the RecyclerView, and the presenter loads the list in
 * onResume, so the list is rebuilt each time the screen returns to the front, including the first
 * time. The two title-bar buttons override base-class hooks and only forward to the presenter, and
 * the adapter comes back through setAdapter.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerModelTComponent;
import com.jj.reviewnote.di.module.ModelTModule;
import com.jj.reviewnote.mvp.contract.ModelTContract;
import com.jj.reviewnote.mvp.presenter.ModelTPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

/**
 * 复习模式列表：右上第一个按钮新建模式，第二个按钮重建艾宾浩斯模式；点一行看详情，点菜单改名、删除或设为默认。
 */
public class ModelTActivity extends MySliderMvpBaseActivity<ModelTPresenter> implements ModelTContract.View {

    RecyclerView rv_model;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModelTComponent
                .builder()
                .appComponent(appComponent)
                .modelTModule(new ModelTModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_model_t;
    }

    @Override
    public void initData() {
        // Only the view lookup happens here; loading is left to onResume, so it is not done twice
        // when the screen first opens.
        rv_model = (RecyclerView) findViewById(R.id.rv_model);
    }

    @Override
    protected void onResume() {
        // super.onResume must be called, as Android requires for this lifecycle callback.
        super.onResume();
        // 从模式编辑界面回来时重新读出模式
        mPresenter.initView(this);
    }

    @Override
    public void subTitleOne(View view) {
        // Overrides the base activity's first title-button handler; the View argument is unused.
        mPresenter.addModel();
    }

    @Override
    public void subTitleTwo(View view) {
        // Overrides the second title-button handler and forwards to the presenter; the View
        // argument is unused.
        mPresenter.addOriginAbhsReivewModel();
    }

    @Override
    public void setAdapter(MyDefaultAdapter mDefaultAdapter) {
        // Each resume may set a new adapter, and configRecycleView installs a fresh
        // LinearLayoutManager each time, so every call sets the list up from scratch.
        UiUtils.configRecycleView(rv_model, new LinearLayoutManager(this));
        rv_model.setAdapter(mDefaultAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws from Preconditions before the snackbar is reached.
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
