/*
 * Shows the user's invite code together with two lists supplied by the presenter: a horizontal
 * detail list and a permission list that cannot be touched. initData asks the presenter to set up
 * the view and then load user data. The presenter answers through setAdapter, setPermissionAdapter
 * and initInviteCode. Click handlers bound by SetAddUserActivity_ViewBinding copy the code, open
 * the invite detail screen with the code, or open MoneyHomeActivity.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.PastUtils;
import com.jj.reviewnote.app.uientity.invite.InviteUserEntity;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerSetAddUserComponent;
import com.jj.reviewnote.di.module.SetAddUserModule;
import com.jj.reviewnote.mvp.contract.SetAddUserContract;
import com.jj.reviewnote.mvp.presenter.setting.SetAddUserPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyHomeActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

/**
 * 添加用户（邀请码）
 */
public class SetAddUserActivity extends MySliderMvpBaseActivity<SetAddUserPresenter> implements SetAddUserContract.View {

    /**
     * lv_detail scrolls horizontally, lv_permission is read-only, and tv_invite_user_code is both
     * the display and the source of the code used by the copy and detail actions.
     */
    @BindView(R.id.lv_detail)
    RecyclerView lv_detail;
    @BindView(R.id.lv_permission)
    RecyclerView lv_permission;
    @BindView(R.id.tv_invite_user_code)
    TextView tv_invite_user_code;

    /**
     * Injects mPresenter through a component whose module holds this activity as the contract
     * view.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetAddUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setAddUserModule(new SetAddUserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_set_add_user;
    }

    /**
     * View setup is requested before the data load, so the presenter can prepare the lists before
     * results arrive.
     */
    @Override
    public void initData() {
        mPresenter.initView();
        mPresenter.loadUserData();
    }

    /**
     * Locks the base activity's slider each time the screen becomes visible, so this screen cannot
     * be closed by sliding.
     */
    @Override
    protected void onStart() {
        super.onStart();
        super.isLockSlider(true);
    }

    private void setUi(SettingItemView settingItemView) {
        settingItemView.setTitleColor(R.color.text_color);
        settingItemView.setFilterColor(getResources().getColor(R.color.gold_text));
        settingItemView.setBigImageAlpha();
        settingItemView.useBigLeftImage();
        settingItemView.hidRightView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Messages, including the copy confirmation, appear as a snackbar; a null message is rejected
     * first.
     */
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

    /**
     * Uses a horizontal LinearLayoutManager, so the detail items are laid out side by side.
     */
    @Override
    public void setAdapter(MyDefaultAdapter myDefaultAdapter) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(lv_detail, mLayoutManager);
        lv_detail.setAdapter(myDefaultAdapter);
    }

    /**
     * The touch listener returns true for every event and so consumes them all. The permission
     * list can therefore be neither scrolled nor tapped, and only shows its items.
     */
    @Override
    public void setPermissionAdapter(MyDefaultAdapter myDefaultAdapter) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(lv_permission, mLayoutManager);
        lv_permission.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        lv_permission.setAdapter(myDefaultAdapter);
    }

    /**
     * Writes the entity's code into the text view that the copy and detail actions read later.
     */
    @Override
    public void initInviteCode(InviteUserEntity inviteCode) {
        tv_invite_user_code.setText(inviteCode.getInviteCode());
    }

    /**
     * Copies whatever the code view currently shows. Before initInviteCode runs, that is the
     * layout's initial text.
     */
    @OnClick(R.id.tv_past_to)
    public void pastUtils(View v) {
        PastUtils.setClipboard(tv_invite_user_code.getText().toString());
        showMessage("邀请码已复制到剪切板");
    }

    /**
     * Passes the shown code to MyInviteDetailActivity under the extra key "code".
     */
    @OnClick(R.id.tv_to_detail)
    public void toDetail(View v) {
        Intent intent_detail = new Intent(this, MyInviteDetailActivity.class);
        intent_detail.putExtra("code", tv_invite_user_code.getText().toString());
        launchActivity(intent_detail);
    }

    /**
     * Opens MoneyHomeActivity without finishing this screen, so back returns here.
     */
    @OnClick(R.id.tv_close_invite)
    public void closeInvite(View v) {
        launchActivity(new Intent(this, MoneyHomeActivity.class));
    }
}
