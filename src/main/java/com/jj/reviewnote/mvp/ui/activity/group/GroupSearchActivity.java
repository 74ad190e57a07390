/*
 * Shows a screen where the user types a query, starts a group search through the presenter, and
 * lists the results in a RecyclerView. Dagger injects the presenter in setupActivityComponent,
 * initView supplies the layout, and initData hands the activity to the presenter. The View methods
 * below are the callbacks the presenter can use to set the adapter, the remind text and the
 * loading state. The swipe layout serves only as a loading spinner, because its pull gesture is
 * turned off. A search starts either from the keyboard action button or from a tap on the title
 * view, and both paths go through searchGroup.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerGroupSearchComponent;
import com.jj.reviewnote.di.module.GroupSearchModule;
import com.jj.reviewnote.mvp.contract.GroupSearchContract;
import com.jj.reviewnote.mvp.presenter.group.GroupSearchPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.GroupSearchAdapter;
import com.melrovan.review.R;

public class GroupSearchActivity extends MySliderMvpBaseActivity<GroupSearchPresenter>
        implements GroupSearchContract.View {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.lv_group)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_remind_text)
    TextView tv_remind_text;

    private LinearLayoutManager mLayoutManager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the View given to the module, then injects
        // fields such as mPresenter, which initData dereferences.
        DaggerGroupSearchComponent
                .builder()
                .appComponent(appComponent)
                .groupSearchModule(new GroupSearchModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_group_search;
    }

    @Override
    public void initData() {
        mPresenter.initData(this);
        // Disables the pull gesture, so the refresh indicator appears only through showLoading and
        // hideLoading.
        swipeRefreshLayout.setEnabled(false);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only action id 3 starts a search and consumes the event; any other id returns
                // false, so the editor's default handling still runs.
                switch (actionId){
                    case 3:
                        // Passes null as the view because searchGroup never reads its argument.
                        searchGroup(null);
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.tv_title)
    public void searchGroup(View view) {
        // Hides the soft keyboard first, then sends the field text as typed, untrimmed and
        // possibly empty, to the presenter.
        KeyboardUtils.hideSoftInput(this);
        mPresenter.searchGroup(et_search.getText().toString());
    }

    /**
     * Throws on a null message instead of passing it on to the snackbar helper.
     */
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
    public void setAdapter(GroupSearchAdapter groupSearchAdapter) {
        // Each call creates a new layout manager and adds one more item touch listener to the same
        // RecyclerView, so repeated calls stack listeners.
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.addOnItemTouchListener(new OnTouchListener(recyclerView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // The layout manager is attached through the helper before the adapter is set.
        UiUtils.configRecycleView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(groupSearchAdapter);
    }

    @Override
    public void setRemindText(String text) {
        tv_remind_text.setText(text);
    }

    @Override
    public void switchShowRemindView(boolean show) {
        if(show){
            tv_remind_text.setVisibility(View.GONE);
        } else {
            tv_remind_text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The back control only closes the activity and sets no result.
     */
    @OnClick(R.id.re_back)
    public void backHome(View view) {
        finish();
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }
}
