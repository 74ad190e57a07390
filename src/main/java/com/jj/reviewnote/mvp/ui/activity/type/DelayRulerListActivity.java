/*
 * Shows the list of review delay rules in a RecyclerView and leaves the loading to
 * DelayRulerListPresenter. setupActivityComponent injects mPresenter. initView returns the layout.
 * initData gives the presenter this activity and starts the load. setAdapter is the view callback
 * that puts the presenter's adapter into the list. The first subtitle button opens
 * TypeRulerActivity for a result, and any result that comes back makes the presenter reload the
 * list.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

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
import com.jj.reviewnote.di.component.DaggerDelayRulerListComponent;
import com.jj.reviewnote.di.module.DelayRulerListModule;
import com.jj.reviewnote.mvp.contract.DelayRulerListContract;
import com.jj.reviewnote.mvp.presenter.type.DelayRulerListPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

/**
 * Description: 显示所有复习规则，并且可以进行对应的规则操作
 */
public class DelayRulerListActivity extends MySliderMvpBaseActivity<DelayRulerListPresenter> implements DelayRulerListContract.View {

    @BindView(R.id.rv_content_ruler_list)
    RecyclerView rv_content_ruler_list;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view of DelayRulerListModule, then
        // injects mPresenter. initData dereferences mPresenter, so this step must come first.
        DaggerDelayRulerListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .delayRulerListModule(new DelayRulerListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        // The returned layout must contain rv_content_ruler_list, because the view binding looks
        // that id up as a required view.
        return R.layout.aarm_activity_ruler_list;
    }

    @Override
    public void initData() {
        // The context goes to the presenter before initData, so it is already set when the load
        // starts.
        mPresenter.initContext(this);
        mPresenter.initData();
    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void subTitleOne(View view) {
        Intent intent = new Intent(this, TypeRulerActivity.class);
        // Opened for a result rather than through launchActivity, so that coming back reaches
        // onActivityResult and refreshes the list.
        launchActivityForResMine(intent, 100);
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
    public void killMyself() {
        finish();
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // A new vertical layout manager is created on every call, together with the adapter it
        // receives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(rv_content_ruler_list, layoutManager);
        rv_content_ruler_list.setAdapter(adapter);
    }

    @Override
    public void launchActivityForResMine(Intent intent, int code) {
        startActivityForResult(intent, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither requestCode nor resultCode is checked, so even a cancelled TypeRulerActivity
        // causes the list to reload without sorting.
        mPresenter.loadDataNoOrder();
    }
}
