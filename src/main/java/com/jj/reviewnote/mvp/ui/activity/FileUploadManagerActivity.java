/*
 * Screen with a single list. Dagger injects the presenter, initData finds the RecyclerView and
 * calls the presenter's initView, and the list content arrives as an adapter through setAdapter.
 * The loading callbacks do nothing here, and messages appear as long toasts.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.di.component.DaggerFileUploadManagerComponent;
import com.jj.reviewnote.di.module.FileUploadManagerModule;
import com.jj.reviewnote.mvp.contract.FileUploadManagerContract;
import com.jj.reviewnote.mvp.presenter.FileUploadManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

/**
 * 附件上传管理：列出等待上传的附件和它们的上传进度。
 */
public class FileUploadManagerActivity extends MyBaseActivity<FileUploadManagerPresenter> implements FileUploadManagerContract.View {

    RecyclerView rv_content;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFileUploadManagerComponent
                .builder()
                .appComponent(appComponent)
                .fileUploadManagerModule(new FileUploadManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_file_upload_manager;
    }

    @Override
    public void initData() {
        // rv_content must be found before the presenter's initView, because setAdapter writes to
        // it.
        rv_content = (RecyclerView) findViewById(R.id.rv_content);
        mPresenter.initView();
    }

    @Override
    public void setAdapter(MyDefaultAdapter mDefaultAdapter) {
        // Each adapter is shown with a vertical LinearLayoutManager; a second call replaces both
        // the manager and the adapter.
        UiUtils.configRecycleView(rv_content, new LinearLayoutManager(this));
        rv_content.setAdapter(mDefaultAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws from Preconditions before the toast is reached.
        Preconditions.checkNotNull(message);
        ToastyUtils.toastLongInfo(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected the same way before an activity start is attempted.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
