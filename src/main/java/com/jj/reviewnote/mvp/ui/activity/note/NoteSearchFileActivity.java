/*
 * Runs a live note search. Every edit to et_search sends the full current text to the presenter,
 * which fills the list through setAdapter and reports status through setText or hides it with
 * hidView. Tapping tv_title closes the screen. The class extends MyBaseActivity, and its injector
 * uses that base's presenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerSearchFileComponent;
import com.jj.reviewnote.di.module.SearchFileModule;
import com.jj.reviewnote.mvp.contract.SearchFileContract;
import com.jj.reviewnote.mvp.presenter.note.SearchFilePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class NoteSearchFileActivity extends MyBaseActivity<SearchFilePresenter> implements SearchFileContract.View {
    /**
     * Bound from lv_type, the same id the plan list screen uses, but found in this screen's own
     * layout.
     */
    @BindView(R.id.lv_type)
    RecyclerView recyclerView;
    /**
     * Hidden with GONE by hidView and shown again by setText.
     */
    @BindView(R.id.tv_search_message)
    TextView tv_search_message;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public int initView() {
        return R.layout.aarm_activity_search;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchFileComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchFileModule(new SearchFileModule(this))
                .build()
                .inject(this);
    }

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
    public void initData() {
        // afterTextChanged fires after every edit, including deletions, so searchNote runs on each
        // change with the whole text. Clearing the field sends an empty string.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.searchNote(s.toString());
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                hideLoading();
            }
        });
    }

    @Override
    public void setAdapter(MyDefaultAdapter myAdapter) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView, layoutManager);
        recyclerView.setAdapter(myAdapter);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hidView() {
        tv_search_message.setVisibility(View.GONE);
    }

    @Override
    public void setText(String msg) {
        // Visibility is changed only when the view is not already visible, so a message can appear
        // after hidView without a separate show call.
        if (tv_search_message.getVisibility() != View.VISIBLE) {
            tv_search_message.setVisibility(View.VISIBLE);
        }
        tv_search_message.setText(msg);
    }

    /**
     * Bound in NoteSearchFileActivity_ViewBinding through a debouncing listener, so rapid taps do
     * not call finish twice.
     */
    @OnClick(R.id.tv_title)
    public void cancel(View view) {
        killMyself();
    }
}
