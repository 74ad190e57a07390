/*
 * Detail screen for one type. initData sets an empty header and gives the launching Intent to the
 * presenter. It then asks the presenter to fill the top summary and the progress, others and tag
 * containers, in that order. The View callbacks fill the four summary items from TopItemData,
 * retitle the header and replace the fourth item's top text. The pull-to-refresh spinner serves as
 * the loading indicator.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.uientity.TopItemData;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.TypeScanItemView;
import com.jj.reviewnote.di.component.DaggerTypeScanComponent;
import com.jj.reviewnote.di.module.TypeScanModule;
import com.jj.reviewnote.mvp.contract.TypeScanContract;
import com.jj.reviewnote.mvp.presenter.type.TypeScanPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

/**
 * 类型的具体浏览页面
 */

public class TypeScanActivity extends MySliderMvpBaseActivity<TypeScanPresenter> implements TypeScanContract.View{

    @BindView(R.id.tsi_a)
    TypeScanItemView tsi_a;

    @BindView(R.id.tsi_b)
    TypeScanItemView tsi_b;

    @BindView(R.id.tsi_c)
    TypeScanItemView tsi_c;

    @BindView(R.id.tsi_d)
    TypeScanItemView tsi_d;

    @BindView(R.id.lin_progress)
    LinearLayout lin_progress;

    @BindView(R.id.lin_others)
    LinearLayout lin_others;

    @BindView(R.id.lin_type_tag)
    LinearLayout lin_type_tag;

    @BindView(R.id.sw_layout_scan)
    SwipeRefreshLayout sw_layout_scan;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTypeScanComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .typeScanModule(new TypeScanModule(this))
                .build()
                .inject(this);
    }



    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_type_scan;
    }


    @Override
    public void initData() {
        // The header starts empty; initHead can set the real title later.
        inItHead("");
        // This runs before the section builders below, so each of them runs after the presenter
        // has received the launching Intent.
        mPresenter.initData(getIntent());
        mPresenter.initTypeScanTop();
        mPresenter.initProgress(lin_progress);
        mPresenter.initOthers(lin_others);
        mPresenter.initTagData(lin_type_tag);
    }

    @Override
    public void showLoading(){
        // The refresh layout's spinner doubles as the loading indicator.
        sw_layout_scan.setRefreshing(true);
    }

    @Override
    public void hideLoading(){
        sw_layout_scan.setRefreshing(false);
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

    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void initTypeScan(TopItemData data1, TopItemData data2, TopItemData data3, TopItemData data4) {
        // data1 to data4 map in order to tsi_a to tsi_d. Each must be non-null, because its
        // getters are called directly.
        tsi_a.initData(data1.getTopMsg(),data1.getBottomMsg(),data1.getLeftImage());
        tsi_b.initData(data2.getTopMsg(),data2.getBottomMsg(),data2.getLeftImage());
        tsi_c.initData(data3.getTopMsg(),data3.getBottomMsg(),data3.getLeftImage());
        tsi_d.initData(data4.getTopMsg(),data4.getBottomMsg(),data4.getLeftImage());


    }

    @Override
    public void initHead(String data){
        // Forwards to the base class's inItHead; the two names are spelled differently.
        super.inItHead(data);
    }

    @Override
    public void initJumpRoi(String data) {
        // Only the fourth item's top text changes; its bottom text and image from initTypeScan
        // stay as they were.
        tsi_d.initTopMsg(data);
    }

}
