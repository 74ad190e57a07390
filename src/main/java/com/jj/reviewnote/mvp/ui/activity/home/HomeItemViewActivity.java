/*
 * Shows two switches, each bound to an integer stored in ShareSaveUtils under its own key. One is
 * for review progress on home list items and the other for tags. initData wires both through
 * handSwitch: the stored value sets each switch's starting state, and every toggle writes a new
 * value. The stored values are read elsewhere, so they take effect outside this screen.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerHomeItemViewComponent;
import com.jj.reviewnote.di.module.HomeItemViewModule;
import com.jj.reviewnote.mvp.contract.HomeItemViewContract;
import com.jj.reviewnote.mvp.presenter.home.HomeItemViewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;

/**
 * 首页条目视图配置：待完成列表的条目是否显示复习进度和标签（100 为显示，CustomUtils 读取）。
 */
public class HomeItemViewActivity extends MySliderMvpBaseActivity<HomeItemViewPresenter> implements HomeItemViewContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeItemViewComponent
                .builder()
                .appComponent(appComponent)
                .homeItemViewModule(new HomeItemViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_home_item_view;
    }

    @Override
    public void initData() {
        // The progress switch uses the literal key "Set_Review_Progress", while the tag switch
        // uses the ValueOfTag constant. A reader of either setting must use the same key string.
        handSwitch((SettingItemView) findViewById(R.id.sv_home_progress), "Set_Review_Progress");
        handSwitch((SettingItemView) findViewById(R.id.sv_home_tag), ValueOfTag.Home_Item_Tag_Statue);
    }

    private void handSwitch(SettingItemView settingItemView, final String key) {
        // A switch starts checked only when the stored value is exactly 100. An unset key, 0, or
        // any other number shows it unchecked.
        settingItemView.setSwitchCheckStatue(ShareSaveUtils.getIntFromTable(key) == 100);
        settingItemView.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean isCheck) {
                // Writes 100 when checked and 0 when unchecked, so after the first toggle the
                // stored value is always one of these two. The key is final so the anonymous
                // listener can capture it.
                ShareSaveUtils.saveIntInTable(key, isCheck ? 100 : 0);
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException before the snackbar is shown.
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
