/*
 * Lists the user's groups with pull-to-refresh. initData hands the activity to the presenter,
 * which installs the adapter through setAdapter, toggles the spinner and the empty-list text, and
 * may open screens through launchActivityForResult. Any screen that returns result code 1 makes
 * the list reload. The first header button asks the presenter for its menu, and the home button
 * closes the screen.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.di.component.DaggerGroupListComponent;
import com.jj.reviewnote.di.module.GroupListModule;
import com.jj.reviewnote.mvp.contract.GroupListContract;
import com.jj.reviewnote.mvp.presenter.group.GroupListPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.GroupListAdapter;
import com.melrovan.review.R;

public class GroupListActivity extends MySliderMvpBaseActivity<GroupListPresenter> implements GroupListContract.View{
    @BindView(R.id.lv_group)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_remind_text)
    TextView tv_remind_text;
    private LinearLayoutManager mLayoutManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupListComponent
                .builder()
                .appComponent(appComponent)
                .groupListModule(new GroupListModule(this))
                .build()
                .inject(this);


    }
    public void initData(){
        // The presenter gets this view here; the list comes back later through setAdapter.
        mPresenter.initData(this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               mPresenter.refresh();
            }
        });
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_group;
    }
    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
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
    public void setAdapter(GroupListAdapter adapter) {
        // Each call adds another item touch listener to the same RecyclerView, so setAdapter is
        // meant to run once.
        mLayoutManager = new LinearLayoutManager(this);
        //实例化并且传入LinearLayoutManager
        recyclerView.addOnItemTouchListener(new OnTouchListener(recyclerView) {


            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
            }

        });
        UiUtils.configRecycleView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefreshFinish() {
        // Does the same as hideLoading: it stops the swipe spinner.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void launchActivityForResult(Intent intent) {
        // Request code 1 is ignored on return; onActivityResult checks only the result code.
        startActivityForResult(intent, 1);
    }

    @Override
    public void switchShowRemindView(boolean needRemoveView) {
        // True hides the remind text and false shows it. This is the reverse of the member
        // fragment's switchShowRemindText, where true shows it.
        if (needRemoveView)
            tv_remind_text.setVisibility(View.GONE);
        else
            tv_remind_text.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastyMessage(String message) {
        ToastyUtils.toastLongInfo(this,message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 1 reloads the list. GroupDetailActivity sets result 1 before finishing when its
        // settings screen returns 1, so that path reaches here if it was opened through
        // launchActivityForResult.
        switch (resultCode){
            case 1:
                mPresenter.refresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void subTitleOne(View view) {
        mPresenter.showMenu();
    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void onHomeClick(View v) {
        // Closes the screen without setting a result.
        this.finish();
    }
}
