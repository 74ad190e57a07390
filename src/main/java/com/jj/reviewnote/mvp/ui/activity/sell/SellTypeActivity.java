/*
 * Screen for choosing a sales method, built from three lists: a vertical left list, a three-column
 * grid on the right and a horizontal header row. The presenter drives it: initData passes it the
 * intent and this context, asks it to build the three lists, then loads the data, and the
 * presenter calls back into the set…Adapter methods to attach adapters. The chosen option goes
 * back to the caller as result code 100 through setSelectResult.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerSellTypeComponent;
import com.jj.reviewnote.di.module.SellTypeModule;
import com.jj.reviewnote.mvp.contract.SellTypeContract;
import com.jj.reviewnote.mvp.presenter.sell.SellTypePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellTypeLeftAdapter;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellTypeRightAdapter;
import com.melrovan.review.R;

/**
 *          选择销售方式
 */

public class SellTypeActivity extends MySliderMvpBaseActivity<SellTypePresenter> implements SellTypeContract.View {


    /**
     * Left list; setLeftAdapter gives it a vertical linear layout.
     */
    @BindView(R.id.lv_type)
    RecyclerView lv_type;
    /**
     * Detail list on the right, laid out as a three-column grid.
     */
    @BindView(R.id.lv_type_detail)
    RecyclerView lv_type_detail;
    /**
     * Header strip, scrolled horizontally.
     */
    @BindView(R.id.lv_type_head)
    RecyclerView lv_type_head;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module hands this activity to the presenter as its view, which is how the
        // presenter's adapter callbacks reach the lists below.
        DaggerSellTypeComponent
                .builder()
                .appComponent(appComponent)
                .sellTypeModule(new SellTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_sell_type;
    }

    @Override
    public void initData() {
        // Order matters: the intent and context reach the presenter before the lists are built,
        // and the lists get their adapters before initData loads the data into them. This relies
        // on mPresenter already having been injected.
        mPresenter.initIntent(this);
        mPresenter.initContext(this);
        mPresenter.initLeftView();
        mPresenter.initRightView();
        mPresenter.initHeadView();
        mPresenter.initData();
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
    public void setLeftAdapter(SellTypeLeftAdapter mDefaultAdapter) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // The layout manager is set through the shared helper before the adapter is attached.
        UiUtils.configRecycleView(lv_type, mLayoutManager);
        lv_type.setAdapter(mDefaultAdapter);
    }

    @Override
    public void setRightAdapter(SellTypeRightAdapter sellTypeRightAdapter) {
        // With span count 3, for example, seven options fill rows of 3, 3 and 1.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        UiUtils.configRecycleView(lv_type_detail, mLayoutManager);
        lv_type_detail.setAdapter(sellTypeRightAdapter);
    }

    @Override
    public void setSelectResult(Intent intent) {
        // Only sets the result and does not finish the screen; the caller receives this intent
        // with code 100 when the activity closes.
        setResult(100, intent);
    }

    @Override
    public void setTopAdapter(MyDefaultAdapter adapter) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // The orientation is switched before configuration, so the header lays out its items side
        // by side.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(lv_type_head, mLayoutManager);
        lv_type_head.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Both subtitle handlers from the slider base class do nothing on this screen.
     */
    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }
}
