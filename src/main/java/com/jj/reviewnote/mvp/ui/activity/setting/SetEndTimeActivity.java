/*
 * Shows a list supplied by SetEndTimePresenter and routes the first title-bar action to it. Dagger
 * injects the presenter in setupActivityComponent. initData gives the presenter this activity and
 * then calls its setAdapter, while the View method setAdapter required by SetEndTimeContract puts
 * a MyDefaultAdapter into rv_content with a LinearLayoutManager. subTitleOne calls
 * addTheEndTimeRuler; the loading methods and subTitleTwo are empty, and messages go to a
 * snackbar.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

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
import com.jj.reviewnote.di.component.DaggerSetEndTimeComponent;
import com.jj.reviewnote.di.module.SetEndTimeModule;
import com.jj.reviewnote.mvp.contract.SetEndTimeContract;
import com.jj.reviewnote.mvp.presenter.setting.SetEndTimePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class SetEndTimeActivity extends MySliderMvpBaseActivity<SetEndTimePresenter> implements SetEndTimeContract.View {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetEndTimeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setEndTimeModule(new SetEndTimeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_set_endtime;
    }

    @Override
    public void initData() {
        // Keep this order: the presenter receives the activity before it is asked to set up the
        // adapter.
        mPresenter.initContext(this);
        mPresenter.setAdapter();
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
    public void subTitleOne(View view) {
        // No result is handled here; the presenter does all the work.
        mPresenter.addTheEndTimeRuler();
    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // A LinearLayoutManager created with only a context lists items vertically; each call
        // creates a new one and replaces the adapter on rv_content.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        UiUtils.configRecycleView(rv_content, linearLayoutManager);
        rv_content.setAdapter(adapter);
    }
}
