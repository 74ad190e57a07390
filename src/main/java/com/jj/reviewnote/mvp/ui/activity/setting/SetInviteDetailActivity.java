/*
 * Screen that shows a list in a RecyclerView plus a hint text, both driven through the
 * SetInviteDetailContract.View callbacks. initData, the loading hooks and the header actions do
 * nothing. The list appears only when initAdapter is called with an adapter, and the hint changes
 * only through switchShowRemindMessage.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerSetInviteDetailComponent;
import com.jj.reviewnote.di.module.SetInviteDetailModule;
import com.jj.reviewnote.mvp.contract.SetInviteDetailContract;
import com.jj.reviewnote.mvp.presenter.setting.SetInviteDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

public class SetInviteDetailActivity extends MySliderMvpBaseActivity<SetInviteDetailPresenter> implements SetInviteDetailContract.View {
    @BindView(R.id.lv_invite_detail)
    RecyclerView lv_invite_detail;
    @BindView(R.id.tv_remind_message)
    TextView tv_remind_message;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetInviteDetailComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setInviteDetailModule(new SetInviteDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_set_invite_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before the snackbar helper sees it.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null Intent is rejected before UiUtils starts it.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initAdapter(DefaultAdapter adapter) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(lv_invite_detail,mLayoutManager);
        lv_invite_detail.setAdapter(adapter);
    }

    @Override
    public void switchShowRemindMessage(boolean showRemind) {
        // GONE rather than INVISIBLE means the hint leaves no blank space when hidden.
        if (showRemind) {
            tv_remind_message.setVisibility(View.VISIBLE);
        } else {
            tv_remind_message.setVisibility(View.GONE);
        }
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }
}
