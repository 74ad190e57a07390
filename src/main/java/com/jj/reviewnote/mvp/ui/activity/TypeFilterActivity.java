/*
 * Hosts the category filter list for TypeFilterPresenter. initData looks up the RecyclerView and
 * hands this activity to the presenter, which calls setAdapter back with the adapter to show. The
 * activity adds drag-to-reorder around that adapter and sends the header button to the presenter;
 * selection state and saving stay with the presenter.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.recycle.CallbackWrap;
import com.jj.reviewnote.di.component.DaggerTypeFilterComponent;
import com.jj.reviewnote.di.module.TypeFilterModule;
import com.jj.reviewnote.mvp.contract.TypeFilterContract;
import com.jj.reviewnote.mvp.presenter.type.TypeFilterPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.TypeFilterAdapter;
import com.melrovan.review.R;

/**
 * 忽略显示类别：勾选的类别 id 存在 "AttachTypeFilter"；右上按钮全选或全不选，类别可拖动排序。
 */
public class TypeFilterActivity extends MySliderMvpBaseActivity<TypeFilterPresenter> implements TypeFilterContract.View {

    /**
     * Assigned in initData by findViewById and null before that. setAdapter reaches this field
     * only through the presenter call that follows the assignment.
     */
    RecyclerView lv_type;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTypeFilterComponent
                .builder()
                .appComponent(appComponent)
                .typeFilterModule(new TypeFilterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_type_filter;
    }

    @Override
    public void initData() {
        lv_type = (RecyclerView) findViewById(R.id.lv_type);
        // Must come after lv_type is found, because the presenter's callback into setAdapter uses
        // it.
        mPresenter.initView(this);
    }

    @Override
    public void subTitleOne(View view) {
        // Header button press; whether everything is checked or cleared is decided by the
        // presenter.
        mPresenter.onSubTitleOneClick();
    }

    @Override
    public void setAdapter(TypeFilterAdapter typeFilterAdapter) {
        // CallbackWrap turns ItemTouchHelper drag events into moves on the adapter. The two
        // colours are the row background at rest and while being dragged.
        CallbackWrap callback = new CallbackWrap(typeFilterAdapter);
        callback.setBackgroundColor(getResources().getColor(R.color.bg_color));
        callback.setDragcolor(getResources().getColor(R.color.bg_sort_gray));
        new ItemTouchHelper(callback).attachToRecyclerView(lv_type);
        // The layout manager is installed before the adapter; a RecyclerView without one lays out
        // no rows.
        UiUtils.configRecycleView(lv_type, new LinearLayoutManager(this));
        lv_type.setAdapter(typeFilterAdapter);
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
}
