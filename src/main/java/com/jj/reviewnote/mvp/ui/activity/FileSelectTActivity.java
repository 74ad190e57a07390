/*
 * File picker with a main list under a swipe-to-refresh layout and three side panels: selected
 * files, sort options and starred folders. Every button forwards to the presenter, and the list
 * adapters arrive through the four set*Adapter methods. The activity only finds views, switches
 * panels, updates the selected-count label and shows loading states. Dagger sets the presenter
 * before initData starts the presenter's setup.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.di.component.DaggerFileSelectTComponent;
import com.jj.reviewnote.di.module.FileSelectTModule;
import com.jj.reviewnote.mvp.contract.FileSelectTContract;
import com.jj.reviewnote.mvp.presenter.FileSelectTPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

/**
 * 选择文件：列出手机里的文档，可筛选、搜索、排序、按星标文件夹查看；选好后把路径发给创建/编辑笔记页。
 */
public class FileSelectTActivity extends MyBaseActivity<FileSelectTPresenter> implements FileSelectTContract.View {

    /**
     * Set by findViewById in initData and null before that.
     */
    RecyclerView rv_content, rv_select, rv_sort, rv_star;
    SwipeRefreshLayout sw_layout;
    EditText et_search;
    TextView tv_select_number;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFileSelectTComponent
                .builder()
                .appComponent(appComponent)
                .fileSelectTModule(new FileSelectTModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_file_select_t;
    }

    @Override
    public void initData() {
        // All views are found before the refresh listener and the presenter calls, because every
        // setter below writes to these fields.
        rv_content = (RecyclerView) findViewById(R.id.rv_content);
        rv_select = (RecyclerView) findViewById(R.id.rv_select);
        rv_sort = (RecyclerView) findViewById(R.id.rv_sort);
        rv_star = (RecyclerView) findViewById(R.id.rv_star);
        sw_layout = (SwipeRefreshLayout) findViewById(R.id.sw_layout);
        et_search = (EditText) findViewById(R.id.et_search);
        tv_select_number = (TextView) findViewById(R.id.tv_select_number);
        // A pull on the list asks the presenter to reload; the spinner itself is driven by
        // showLoading and hideLoading.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.onRefresh();
            }
        });
        mPresenter.initContentAdapter();
        mPresenter.initStarView();
        mPresenter.initContentView();
    }

    /**
     * Shared setup for all four lists: UiUtils installs a vertical LinearLayoutManager, then the
     * adapter is set; calling it again replaces both.
     */
    private void configList(RecyclerView recyclerView, MyDefaultAdapter adapter) {
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setAdapter(MyDefaultAdapter mDefaultAdapter) {
        configList(rv_content, mDefaultAdapter);
    }

    @Override
    public void setSelectAdapter(MyDefaultAdapter mDefaultAdapter) {
        configList(rv_select, mDefaultAdapter);
    }

    @Override
    public void setSortAdapter(MyDefaultAdapter mSortAdapter) {
        configList(rv_sort, mSortAdapter);
    }

    @Override
    public void setStarAdapter(MyDefaultAdapter mStarLableAdapter) {
        configList(rv_star, mStarLableAdapter);
    }

    /**
     * Each filter button passes a different code to filterOfficeFile, and the presenter decides
     * what each code selects; the View argument is unused.
     */
    public void showLatest(View view) {
        mPresenter.filterOfficeFile(4);
    }

    public void filterOffice(View view) {
        mPresenter.filterOfficeFile(1);
    }

    public void filterMedia(View view) {
        mPresenter.filterOfficeFile(2);
    }

    public void filterPDF(View view) {
        mPresenter.filterOfficeFile(3);
    }

    public void filterMap(View view) {
        mPresenter.filterMap();
    }

    public void searchFile(View view) {
        // Sends the search box text as typed, which may be an empty string.
        mPresenter.searchFile(et_search.getText().toString());
    }

    public void showSort(View view) {
        // hidAllView runs first, so the sort panel is made visible after the presenter's hidView
        // calls and is not undone by them.
        hidAllView();
        rv_sort.setVisibility(View.VISIBLE);
        mPresenter.showSortView();
    }

    public void showSelected(View view) {
        // Same order as showSort: hide the three panels, then show the selected-files panel.
        hidAllView();
        rv_select.setVisibility(View.VISIBLE);
        mPresenter.showSelectedItemView();
    }

    public void completeSelect(View view) {
        mPresenter.completeSelectFile();
    }

    /**
     * 标题栏的按钮：显示或收起星标文件夹
     */
    @Override
    public void subTitleOne(View view) {
        // Visibility is read before hidAllView, which also passes rv_star to hidView; reading it
        // afterwards would see the state hidAllView left instead of the one the user saw.
        boolean show = rv_star.getVisibility() != View.VISIBLE;
        hidAllView();
        if (show) rv_star.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectNumber(int selectNumber) {
        // The label text and the count are joined by one space; a count of 3 gives the label
        // followed by " 3".
        tv_select_number.setText(getString(R.string.select_file_aarm) + " " + selectNumber);
    }

    @Override
    public void hidAllView() {
        // Only the three panels are passed; rv_content is never handled here, so the main list
        // stays in place.
        mPresenter.hidView(rv_select);
        mPresenter.hidView(rv_sort);
        mPresenter.hidView(rv_star);
    }

    @Override
    public void showLoadingDia() {
        // Uses a progress dialog, separate from the swipe spinner that showLoading uses.
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hidLoadingDia() {
        MyUIUtils.hideProgressDia(this);
    }

    @Override
    public void showLoading() {
        // Loading is shown as the SwipeRefreshLayout spinner, so sw_layout must already be set by
        // initData.
        sw_layout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        sw_layout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages on this screen appear as long toasts instead of a snackbar; a null message
        // throws from Preconditions first.
        ToastyUtils.toastLongInfo(this, message);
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
