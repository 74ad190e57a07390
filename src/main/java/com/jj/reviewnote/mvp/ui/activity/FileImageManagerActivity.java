/*
 * Shows images in a three-column grid, with a toggle between the full list and a filtered one and
 * a sliding panel that shows a text item's content. Dagger injects the presenter, and initData
 * asks it to set up the view. The contract methods setAdapter, showNoticeMessage and
 * showTextItemContent fill the grid, toggle the notice and show text. A progress dialog marks
 * loading.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.easyandroidanimations.library.FadeOutAnimation;
import com.easyandroidanimations.library.SlideInAnimation;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerImageManagerComponent;
import com.jj.reviewnote.di.module.ImageManagerModule;
import com.jj.reviewnote.mvp.contract.ImageManagerContract;
import com.jj.reviewnote.mvp.presenter.ImageManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class FileImageManagerActivity extends MyBaseActivity<ImageManagerPresenter> implements ImageManagerContract.View{

    @BindView(R.id.rc_image)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_shownotice)
    TextView tv_shownotice;

    @BindView(R.id.re_show_content)
    RelativeLayout re_show_content;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Starts false, so the first toggle calls filterImage rather than inItView.
     */
    private boolean isFilter = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerImageManagerComponent.builder()
                .appComponent(appComponent)
                .imageManagerModule(new ImageManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_image_command;
    }

    @Override
    public void initData() {
        // Turns off the pull gesture of the refresh layout.
        swipeRefreshLayout.setEnabled(false);
        mPresenter.inItView(this);
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia(this);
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
        // Each call sets a fresh three-column grid layout manager before the adapter, so a second
        // call also replaces the layout manager.
        UiUtils.configRecycleView(recyclerView,new GridLayoutManager(this,3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showTextItemContent(String noteContent) {
        // The panel slides in over 300 ms, and its text is set right away.
        new SlideInAnimation(re_show_content).setDirection(4).setDuration(300).animate();  //按照方向动画显示
        tv_content.setText(noteContent);
    }

    public void hidTextItemContent(View view){
        // A 100 ms fade is started, then the panel is set to GONE at once.
        new FadeOutAnimation(re_show_content).setDuration(100).animate();
        re_show_content.setVisibility(View.GONE);
    }


    @Override
    public void subTitleOne(View v) {
        // The base behaviour runs first; the flag then flips and picks the reload: true calls
        // filterImage, false goes back to inItView.
        super.subTitleOne(v);
        if(isFilter){
            isFilter = false;
            mPresenter.inItView(this);
        }else {
            isFilter=true;
            mPresenter.filterImage();
        }
    }

    @Override
    public void onHomeClick(View view) {
        killMyself();
    }



    @Override
    public void showNoticeMessage(boolean show) {
        // GONE, not INVISIBLE, so a hidden notice takes no layout space.
        if(show)
            tv_shownotice.setVisibility(View.VISIBLE);
        else
            tv_shownotice.setVisibility(View.GONE);
    }
}
