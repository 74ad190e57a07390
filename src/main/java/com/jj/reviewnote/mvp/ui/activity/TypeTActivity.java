/*
 * Hosts the category list for TypeTPresenter. initData finds the RecyclerView, sets the header
 * with a back icon, the category title and an add icon, and starts the presenter, which returns
 * the adapter through setAdapter. Rows become draggable through an ItemTouchHelper wrapped around
 * that adapter, and the header button is routed to addNewType. Everything else, from opening a
 * category to its menu actions, happens in the presenter and adapter.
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
import com.jj.reviewnote.di.component.DaggerTypeTComponent;
import com.jj.reviewnote.di.module.TypeTModule;
import com.jj.reviewnote.mvp.contract.TypeTContract;
import com.jj.reviewnote.mvp.presenter.type.TypeTPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.TypeAdapter;
import com.melrovan.review.R;

/**
 * 类别列表：头一行是自动复习队列笔记，末行是回收站；中间的类别可拖动排序，点开看笔记，菜单里删除、改名、设为默认、停止复习。
 * 右上按钮新建类别。从聊天选择笔记时（Intent_SelectNote）选中笔记后由事件关闭。
 */
public class TypeTActivity extends MySliderMvpBaseActivity<TypeTPresenter> implements TypeTContract.View {

    /**
     * Null until initData assigns it, which happens before the presenter is started and so before
     * setAdapter can run.
     */
    RecyclerView lv_type;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTypeTComponent
                .builder()
                .appComponent(appComponent)
                .typeTModule(new TypeTModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_type_t;
    }

    @Override
    public void initData() {
        lv_type = (RecyclerView) findViewById(R.id.lv_type);
        // inItHead is a base-activity helper that takes the left icon, the title text and the
        // right icon, in that order.
        inItHead(R.drawable.menu_back_white, getString(R.string.ho_type), R.drawable.ic_menu_add);
        mPresenter.initView(this);
    }

    @Override
    public void subTitleOne(View view) {
        // The header's right button creates a category; the dialog and the saving are left to the
        // presenter.
        mPresenter.addNewType();
    }

    @Override
    public void setAdapter(TypeAdapter typeAdapter) {
        // Same drag wiring as the filter screen: the callback wraps this adapter so a drag
        // reorders its rows, with separate resting and dragging background colours.
        CallbackWrap callback = new CallbackWrap(typeAdapter);
        callback.setBackgroundColor(getResources().getColor(R.color.bg_color));
        callback.setDragcolor(getResources().getColor(R.color.bg_sort_gray));
        // A new helper is attached on every call, so setAdapter is meant to run once per list.
        new ItemTouchHelper(callback).attachToRecyclerView(lv_type);
        // The layout manager is installed before the adapter is set.
        UiUtils.configRecycleView(lv_type, new LinearLayoutManager(this));
        lv_type.setAdapter(typeAdapter);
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
