/*
 * Builds a notification settings screen out of SettingItemView rows. initData hands each row to
 * the presenter, often with a key string such as "Set_OpenRemind" or "Set_Calendar", so the
 * presenter can wire the row's state and clicks. The view methods the presenter can call back are
 * showContentView, which shows or hides the whole lin_content block, setItemCheckedStatue, which
 * sets the open-notice switch, and initAccountData, which fills the account row. showLoading and
 * hideLoading show and hide a progress dialog.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerMySetingNoticeComponent;
import com.jj.reviewnote.di.module.MySetingNoticeModule;
import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;
import com.jj.reviewnote.mvp.presenter.setting.MySetingNoticePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

public class MySetingNoticeActivity extends MySliderMvpBaseActivity<MySetingNoticePresenter> implements MySetingNoticeContract.View {


    @BindView(R.id.lin_content)
    LinearLayout lin_content;
    @BindView(R.id.sv_open_notice)
    SettingItemView sv_open_notice;
    @BindView(R.id.sv_notice_up)
    SettingItemView sv_notice_up;
    @BindView(R.id.sv_notice_rest_time)
    SettingItemView sv_notice_rest_time;
    @BindView(R.id.sv_notice_calendar)
    SettingItemView sv_notice_calendar;
    @BindView(R.id.sv_notice_phone)
    SettingItemView sv_notice_phone;
    @BindView(R.id.sv_notice_no)
    SettingItemView sv_notice_no;
    @BindView(R.id.sv_notice_complete_delete)
    SettingItemView sv_notice_complete_delete;
    @BindView(R.id.sv_notice_account)
    SettingItemView sv_notice_account;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Combines the app-wide component with a module that holds this view, then injects this
        // activity so mPresenter is ready for initData.
        DaggerMySetingNoticeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mySetingNoticeModule(new MySetingNoticeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_notice;
    }

    @Override
    public void initData() {
        // The open-notice row also gets the activity itself, unlike the plain switch rows set up
        // through initSitchItem.
        mPresenter.initSitchItemOpenRemind(this, sv_open_notice, "Set_OpenRemind");
        // The account row starts hidden, and only initAccountData later passes it to the
        // presenter.
        sv_notice_account.setVisibility(View.GONE);
        mPresenter.initSitchItem(sv_notice_calendar, "Set_Calendar");
        mPresenter.initRemindTime(sv_notice_rest_time, this, this);
        // The block row's current right-hand text seeds the presenter before any click, so the
        // presenter starts from what the row already shows.
        mPresenter.setBlockTimeString(sv_notice_no.getRightText());
        sv_notice_no.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click sends the row's current text, so the presenter always works from the
                // latest displayed value.
                mPresenter.setBlockTime(MySetingNoticeActivity.this, sv_notice_no.getRightText());
            }
        });
        mPresenter.initSitchItem(sv_notice_complete_delete, "Set_Complete_Del_Calendar ");
    }

    @Override
    public void initAccountData() {
        // Passes the account row to the presenter along with this activity.
        mPresenter.initNoticeAccount(this, sv_notice_account);
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with an exception instead of reaching the snackbar.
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
    public void onHomeClick(View view) {
        // The home button closes the screen the same way killMyself does.
        finish();
    }

    @Override
    public void showContentView(Boolean isShow) {
        if (isShow) {
            // GONE hides the whole settings block and frees its space, so the rows vanish
            // together.
            lin_content.setVisibility(View.VISIBLE);
        } else {
            lin_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void setItemCheckedStatue(boolean isOpen) {
        // Only the open-notice row's switch is set here; the other rows are not touched.
        sv_open_notice.setSwitchCheckStatue(isOpen);
    }
}
