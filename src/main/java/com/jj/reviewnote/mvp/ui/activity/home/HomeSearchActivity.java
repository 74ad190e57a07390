/*
 * A search screen for notes, types and tags. initData binds the views, wires three input paths to
 * the presenter, then calls initContext before loadSearchHisData so the presenter has a context
 * when it loads history. The three paths are the keyboard search action, taps on history tags, and
 * the three bottom tabs. The presenter drives the rest back through the contract methods. It
 * switches between the history panel and the result list, fills the filter text, the message line
 * and the tab labels, and shows or hides the progress dialog.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.view.TagListView;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.di.component.DaggerSearchComponent;
import com.jj.reviewnote.di.module.SearchModule;
import com.jj.reviewnote.mvp.contract.SearchContract;
import com.jj.reviewnote.mvp.presenter.home.SearchPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import java.util.List;

/**
 * 搜索全部笔记、类别和标签；没有输入时显示搜索历史。
 */
public class HomeSearchActivity extends MyBaseActivity<SearchPresenter> implements SearchContract.View {

    /**
     * Found with findViewById in initData, not ButterKnife, so none of these fields is usable
     * before initData runs.
     */
    EditText et_search;
    RecyclerView recyclerView;
    TextView tv_search_message, tv_filter;
    View lin_search_his;
    TagListView tag_search_his;
    ToolBottomBarView tbv_search;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_home_search;
    }

    @Override
    public void initData() {
        et_search = (EditText) findViewById(R.id.et_search);
        recyclerView = (RecyclerView) findViewById(R.id.lv_type);
        tv_search_message = (TextView) findViewById(R.id.tv_search_message);
        tv_filter = (TextView) findViewById(R.id.tv_filter);
        lin_search_his = findViewById(R.id.lin_search_his);
        tag_search_his = (TagListView) findViewById(R.id.tag_search_his);
        tbv_search = (ToolBottomBarView) findViewById(R.id.tbv_search);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed (returns true). Any other action
                // returns false and keeps the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The raw text is passed as typed: no trimming here, and an empty string still
                    // reaches searchNote.
                    mPresenter.searchNote(et_search.getText().toString());
                    return true;
                }
                return false;
            }
        });
        tag_search_his.addOnItemClick(new OnItemMutiClickListenser() {
            @Override
            public void onImageTextClick(int position) {
                // The position is the index of the tapped tag in the history list set by
                // initTagListView.
                mPresenter.handItemSearchClick(position);
            }
        });
        tbv_search.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                // The tab highlight is set before the presenter is asked for results, so the
                // selection changes even while results load. Tabs 0, 1 and 2 map to note, type and
                // tag results.
                tbv_search.setClickPosition(0);
                mPresenter.showNoteResult();
            }

            @Override
            public void onItemTwoClick() {
                tbv_search.setClickPosition(1);
                mPresenter.showTypeResult();
            }

            @Override
            public void onItemThreeClick() {
                tbv_search.setClickPosition(2);
                mPresenter.showTagResult();
            }
        });
        mPresenter.initContext(this);
        mPresenter.loadSearchHisData();
    }

    /**
     * Runs the same search as the keyboard action. It takes a View so it can act as a click
     * handler.
     */
    public void search(View view) {
        mPresenter.searchNote(et_search.getText().toString());
    }

    public void delSearchHis(View view) {
        mPresenter.delSearchHis();
    }

    public void showTypeFilter(View view) {
        mPresenter.showTypeFilter();
    }

    public void cancel(View view) {
        finish();
    }

    @Override
    public void initToolBottomBarView(String textTotal, String textNote, String textCount, String textWriter) {
        // The four labels go straight to the bottom bar. Tab 0 is then reselected and the bar
        // shown, so every new set of labels starts on the notes tab.
        tbv_search.initView(textTotal, textNote, textCount, textWriter);
        tbv_search.setClickPosition(0);
        switchBottomView(true);
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // A new LinearLayoutManager is installed on every call, replacing any earlier layout
        // manager and adapter.
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void switchSearchHolder(boolean show) {
        // History and results are mutually exclusive. For example, show=true gives history VISIBLE
        // and the list GONE, and show=false gives the reverse.
        lin_search_his.setVisibility(show ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void iniFilterText(String filterStr) {
        tv_filter.setText(filterStr);
    }

    @Override
    public void initEtText(String searchHint) {
        // Placing the cursor at searchHint.length() puts it after the inserted text. A null hint
        // would throw when length() is called.
        et_search.setText(searchHint);
        et_search.setSelection(searchHint.length());
    }

    @Override
    public void initTagListView(List<TagEntity> tagEntityList) {
        tag_search_his.setTagsByEntity(tagEntityList);
    }

    @Override
    public void switchFilterView(boolean show) {
        tv_filter.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hidView() {
        tv_search_message.setVisibility(View.GONE);
    }

    @Override
    public void switchBottomView(boolean show) {
        tbv_search.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setText(String filterStr) {
        // The message line is made visible on every call. hidView is the only way shown to hide it
        // again.
        tv_search_message.setVisibility(View.VISIBLE);
        tv_search_message.setText(filterStr);
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException. Messages here show as a long Toasty info
        // toast, not a snackbar.
        Preconditions.checkNotNull(message);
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
