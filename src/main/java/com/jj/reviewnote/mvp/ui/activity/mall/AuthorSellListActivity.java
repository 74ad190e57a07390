/*
 * Lists the items sold by one author in a vertical RecyclerView. After injection, initData has the
 * presenter set itself up and then load items for the author id taken from the Intent's "data"
 * extra. The presenter supplies the adapter through initAdapter, which attaches it to the list
 * with a linear layout manager. Loading callbacks do nothing here; messages appear as Snackbar
 * text.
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
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerAuthorSellListComponent;
import com.jj.reviewnote.di.module.AuthorSellListModule;
import com.jj.reviewnote.mvp.contract.AuthorSellListContract;
import com.jj.reviewnote.mvp.presenter.mall.AuthorSellListPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.sell.AuthorSellAdapter;
import com.melrovan.review.R;

/**
 * 作者的商品列表
 */
public class AuthorSellListActivity extends MySliderMvpBaseActivity<AuthorSellListPresenter> implements AuthorSellListContract.View {
    /**
     * The list that shows the author's items once initAdapter attaches an adapter.
     */
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAuthorSellListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .authorSellListModule(new AuthorSellListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_author_sell_list;
    }

    @Override
    public void subTitleOne(View v) {

    }

    @Override
    public void subTitleTwo(View v) {

    }

    @Override
    public void initData() {
        // The presenter's initView runs before loadData, so its setup is done before any request
        // starts.
        mPresenter.initView();
        // The author id; it is null if the launcher did not put a "data" extra.
        String authorID = getIntent().getStringExtra("data");
        mPresenter.loadData(authorID);
    }

    /**
     * Left empty: no progress indicator appears while items load.
     */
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
    public void initAdapter(AuthorSellAdapter authorSellAdapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView,linearLayoutManager);
        recyclerView.setAdapter(authorSellAdapter);
    }
}
