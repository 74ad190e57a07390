/*
 * Shows the settings screen for one type. Three SettingItemView rows are bound from the layout,
 * and every action is handed to the injected TypeDetailPresenter. initData primes the presenter
 * with the context, the type row and the launching Intent, asks whether the publish row applies,
 * and then wires the publish and quick-home rows to presenter calls. The presenter's results come
 * back through the View methods, which set the type row's subtitle and show or hide the publish
 * row.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerTypeDetailComponent;
import com.jj.reviewnote.di.module.TypeDetailModule;
import com.jj.reviewnote.mvp.contract.TypeDetailContract;
import com.jj.reviewnote.mvp.presenter.type.TypeDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

/**
 * 类型设置
 */
public class TypeDetailActivity extends MySliderMvpBaseActivity<TypeDetailPresenter> implements TypeDetailContract.View {

    @BindView(R.id.sv_set_type)
    SettingItemView sv_set_type;
    @BindView(R.id.sv_public)
    SettingItemView sv_public;
    @BindView(R.id.sv_fast_home)
    SettingItemView sv_fast_home;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this activity as the contract view, then
        // injects it. mPresenter stays null until inject runs, and initData uses it.
        DaggerTypeDetailComponent
                .builder()
                .appComponent(appComponent)
                .typeDetailModule(new TypeDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_type_detail;
    }

    @Override
    public void initData() {
        // The order is context, then the type row, then the Intent that opened this screen, then
        // the publish check.
        mPresenter.initContext(this);
        mPresenter.setTypeModel(sv_set_type);
        mPresenter.handData(getIntent());
        mPresenter.checkIsShowPublish();
        // The publish row is wired even while it is hidden; a row set to GONE cannot be tapped.
        sv_public.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.publishNote();
            }
        });
        sv_fast_home.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.insertFastAction();
            }
        });
    }

    @Override
    public void setSettingItemViewDta(String modelName) {
        sv_set_type.setSubTitle(modelName);
    }

    @Override
    public void switchVisiablePublis(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden publish row takes no space in the layout.
        if (isShow) {
            sv_public.setVisibility(View.VISIBLE);
        } else {
            sv_public.setVisibility(View.GONE);
        }
    }


    @Override
    public void showLoading() {
        // Loading here means a progress dialog from MyUIUtils, not an indicator inside the layout.
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before it reaches the snackbar; @NonNull alone does not stop
        // one at runtime.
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


    /**
     * The header sub-title buttons do nothing on this screen.
     */
    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }
}
