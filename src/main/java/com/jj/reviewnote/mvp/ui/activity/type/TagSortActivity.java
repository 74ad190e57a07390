/*
 * Shows tags in a RecyclerView whose rows can be dragged to reorder, while TagSortPresenter owns
 * the data. After setupActivityComponent injects mPresenter, initData passes this view to the
 * presenter and starts the load. setAdapter receives a MyDragerAdapter, wraps it in a CallbackWrap
 * for touch handling and attaches both to the list. Both subtitle buttons and the loading
 * callbacks do nothing on this screen.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.recycle.CallbackWrap;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerTagSortComponent;
import com.jj.reviewnote.di.module.TagSortModule;
import com.jj.reviewnote.mvp.contract.TagSortContract;
import com.jj.reviewnote.mvp.presenter.type.TagSortPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.melrovan.review.R;

/**
 * 选取标签的界面，可以进行移动操作
 */
public class TagSortActivity extends MySliderMvpBaseActivity<TagSortPresenter> implements TagSortContract.View {

    @BindView(R.id.lv_type)
    RecyclerView recyclerView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which initData dereferences, so this must run before initData.
        DaggerTagSortComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .tagSortModule(new TagSortModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        // The layout must contain lv_type, which the view binding requires.
        return R.layout.aarm_activity_type_sort;
    }

    @Override
    public void initData() {
        // The view reference is given to the presenter before loading begins.
        mPresenter.initView(this);
        mPresenter.initData();
    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void subTitleOne(View view) {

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
    public void setAdapter(MyDragerAdapter adapter) {

        // The callback is built around the adapter, so drag events from the touch helper reach the
        // adapter that owns the rows.
        CallbackWrap callbackWrap = new CallbackWrap(adapter);
        // One colour is for a row at rest and the other for a row being dragged. Both are read
        // from resources on every call.
        callbackWrap.setBackgroundColor(getResources().getColor(R.color.bg_color));
        callbackWrap.setDragcolor(getResources().getColor(R.color.bg_sort_gray));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callbackWrap);//创建ItemTouchHelper并把CallbackWrap传进去
        // Attaches touch handling to the list before the layout manager and adapter are set.
        itemTouchHelper.attachToRecyclerView(recyclerView);//将ItemTouchHelper关联RecycleView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView,layoutManager);
        // The adapter passed to CallbackWrap is the same one shown, so drag callbacks work on the
        // rows the user sees.
        recyclerView.setAdapter(adapter);
    }
}
