/*
 * Shows one detail entry: a title, a longer text, and a list below them. initData turns off the
 * pull gesture, then gives the presenter the context followed by the launching Intent, from which
 * the presenter reads what to show. The presenter calls initView(HandDetailEntity) to fill the two
 * texts and setAdapter to install the list. showLoading and hideLoading reuse the swipe layout's
 * spinner, even though the user cannot pull it.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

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
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.app.uientity.sell.HandDetailEntity;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerHandleDetailComponent;
import com.jj.reviewnote.di.module.HandleDetailModule;
import com.jj.reviewnote.mvp.contract.HandleDetailContract;
import com.jj.reviewnote.mvp.presenter.sell.HandleDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellHomeDetailAdapter;
import com.melrovan.review.R;

public class HandleDetailActivity extends MySliderMvpBaseActivity<HandleDetailPresenter> implements HandleDetailContract.View {
    @BindView(R.id.lv_type)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_title_2)
    TextView tv_title;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHandleDetailComponent
                .builder()
                .appComponent(appComponent)
                .handleDetailModule(new HandleDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_hand_detail;
    }

    @Override
    public void initData() {
        // With the pull gesture off, the user cannot start a reload; the spinner changes only
        // through showLoading and hideLoading.
        sw_layout.setEnabled(false);
        // The context is handed over first, before the presenter reads the Intent.
        mPresenter.initContext(this);
        mPresenter.initView(getIntent());
    }

    @Override
    public void showLoading() {
        sw_layout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        sw_layout.setRefreshing(false);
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
    public void setAdapter(SellHomeDetailAdapter adapter) {
        // Returning false from canScrollVertically stops the RecyclerView from scrolling its rows
        // vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Registers the touch helper on the list; its long-press callback does nothing.
        recyclerView.addOnItemTouchListener(new OnTouchListener(recyclerView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        UiUtils.configRecycleView(recyclerView, layoutManager);
        recyclerView.setAdapter(adapter);
    }


    /**
     * This initView takes an entity, unlike the no-argument initView that returns the layout id,
     * and copies the entity's title and long text into the two text views.
     */
    @Override
    public void initView(HandDetailEntity handDetailEntity) {
        tv_title.setText(handDetailEntity.getTitle());
        tv_sub_title.setText(handDetailEntity.getLongContent());
    }
}
