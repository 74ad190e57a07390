/*
 * Shows the comments for one user in a vertical RecyclerView. After injection, initData has the
 * presenter set up its view state and then load comments for the user id in the Intent's "data"
 * extra. The presenter hands back the adapter through initAdapter, which attaches it with a linear
 * layout manager. A progress dialog is shown and hidden through showLoading and hideLoading while
 * the presenter loads.
 */
package com.jj.reviewnote.mvp.ui.activity.mall;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerMallCommentListComponent;
import com.jj.reviewnote.di.module.MallCommentListModule;
import com.jj.reviewnote.mvp.contract.MallCommentListContract;
import com.jj.reviewnote.mvp.presenter.mall.MallCommentListPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.MallCommentAdapter;
import com.melrovan.review.R;

/**
 * 评论列表
 */
public class MallCommentListActivity extends MySliderMvpBaseActivity<MallCommentListPresenter> implements MallCommentListContract.View {
    /**
     * Receives the comment adapter in initAdapter.
     */
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMallCommentListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mallCommentListModule(new MallCommentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_mall_comment_list;
    }

    @Override
    public void subTitleOne(View v) {

    }

    @Override
    public void subTitleTwo(View v) {

    }

    @Override
    public void initData() {
        // The presenter's initView runs first, then initData starts the load for this user.
        mPresenter.initView();
        // The user id; it is null when the launcher did not put a "data" extra.
        String userID = getIntent().getStringExtra("data");
        mPresenter.initData(userID);
    }


    @Override
    public void showLoading() {
        // Opens the shared progress dialog; hideLoading closes it through the same utility.
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException for a null message instead of showing it.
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
    public void initAdapter(MallCommentAdapter mallCommentAdapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView,linearLayoutManager);
        recyclerView.setAdapter(mallCommentAdapter);
    }
}
