/*
 * Lists invite details for a code taken from the launching Intent, with a reminder text that the
 * presenter can show or hide. setupActivityComponent injects mPresenter, and initData first has
 * the presenter build the adapter, which comes back through iniAdapter, then passes the code to
 * loadData. switchUse toggles the reminder text.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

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
import com.jj.reviewnote.di.component.DaggerMyInviteDetailComponent;
import com.jj.reviewnote.di.module.MyInviteDetailModule;
import com.jj.reviewnote.mvp.contract.MyInviteDetailContract;
import com.jj.reviewnote.mvp.presenter.setting.MyInviteDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class MyInviteDetailActivity extends MySliderMvpBaseActivity<MyInviteDetailPresenter> implements MyInviteDetailContract.View {


    @BindView(R.id.rv_invite_detail)
    RecyclerView recyclerView;
    @BindView(R.id.tv_remind_message)
    TextView tv_remind_message;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Combines the app-wide component with a module that holds this view, then injects this
        // activity so mPresenter is set before initData uses it.
        DaggerMyInviteDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myInviteDetailModule(new MyInviteDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_actiity_my_invite_detail;
    }

    @Override
    public void initData() {
        // The adapter is set up before loading, so the list already has an adapter attached when
        // loaded rows come in.
        mPresenter.initAdapter();
        // getStringExtra returns null when the Intent has no "code" extra, and that null goes to
        // loadData unchanged.
        String code = getIntent().getStringExtra("code");
        mPresenter.loadData(code);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with an exception instead of reaching the snackbar.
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
    public void iniAdapter(MyDefaultAdapter defaultAdapter) {
        // A vertical LinearLayoutManager is configured before the presenter's adapter is set on
        // the list.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView, manager);
        recyclerView.setAdapter(defaultAdapter);
    }

    @Override
    public void switchUse(boolean use) {
        // true shows the reminder; false uses GONE, so the text also gives up its space in the
        // layout.
        if (use) {
            tv_remind_message.setVisibility(View.VISIBLE);
        } else {
            tv_remind_message.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }
}
