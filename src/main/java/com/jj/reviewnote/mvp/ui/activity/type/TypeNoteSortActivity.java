/*
 * Screen that lists the notes of one type and lets the user reorder them by dragging. Dagger wires
 * in a TypeNoteSortPresenter in setupActivityComponent, and initView supplies the layout. initData
 * reads the type from the launching Intent and hands it to the presenter. setAdapter, part of the
 * View contract, takes a drag-capable adapter and attaches it to the list together with a touch
 * helper.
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
import com.jj.reviewnote.di.component.DaggerTypeNoteSortComponent;
import com.jj.reviewnote.di.module.TypeNoteSortModule;
import com.jj.reviewnote.mvp.contract.TypeNoteSortContract;
import com.jj.reviewnote.mvp.presenter.type.TypeNoteSortPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.melrovan.review.R;

/**
 * 展示某种类型的所有笔记 并且可以进行排序
 */

public class TypeNoteSortActivity extends MySliderMvpBaseActivity<TypeNoteSortPresenter> implements TypeNoteSortContract.View{

    @BindView(R.id.lv_type_note_sort)
    RecyclerView recyclerView;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity, which makes it available as the contract's View to
        // the presenter built by this component.
        DaggerTypeNoteSortComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .typeNoteSortModule(new TypeNoteSortModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_type_detail_sort;
    }

    @Override
    public void initData() {
        // A missing or blank "type" extra leaves the screen empty, because the presenter is never
        // asked to load; for example "  " trims to length 0 and returns here.
        String type = getIntent().getStringExtra("type");
        if(type==null||type.trim().length()==0)
            return;

        mPresenter.initData(this,type);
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
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void setAdapter(MyDragerAdapter adapter) {
        // CallbackWrap is built around the adapter, so the touch helper's drag callbacks reach it;
        // its background and drag colors are set from resources before use.
        ItemTouchHelper.Callback callback =new CallbackWrap(adapter);
        ((CallbackWrap) callback).setBackgroundColor(getResources().getColor(R.color.bg_color));
        ((CallbackWrap) callback).setDragcolor(getResources().getColor(R.color.bg_sort_gray));
        // The helper is attached to the same RecyclerView that receives the adapter, so drags on
        // that list's rows go through the callback above.
        ItemTouchHelper helper =new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView,manager);
        recyclerView.setAdapter(adapter);




    }


}
