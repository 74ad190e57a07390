/*
 * The main screen. A three-page ViewPager and a header switch are built by the presenter, and a
 * left drawer holds the menu. initData has the presenter set up the pager, switch, popup anchor
 * and group entry, then fills the title and drawer. It then starts the background work: message
 * checks, user refresh, upload checks, service binding, reminders, server and storage sync, and
 * widget update. Drawer and header clicks launch other screens through launchActivity.
 * onActivityResult routes returning results back to the presenter. Upload progress comes back
 * through beginUpdate, updateProgress, updateFailed and endUpdate.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myutils.view.HeadView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.HomeTUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.view.HeadSwitchThreeView;
import com.jj.reviewnote.di.component.DaggerHomeTComponent;
import com.jj.reviewnote.di.module.HomeTModule;
import com.jj.reviewnote.mvp.contract.HomeTContract;
import com.jj.reviewnote.mvp.presenter.home.HomeTPresenter;
import com.jj.reviewnote.mvp.ui.activity.AnalyseTActivity;
import com.jj.reviewnote.mvp.ui.activity.FileImageManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.ModelTActivity;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupListActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellHomeActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTwoActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.utils.TimeUtils;

/**
 * 首页：三页（左侧收藏/最近、待完成、已完成）和左侧抽屉菜单。
 */
public class HomeTActivity extends MyBaseActivity<HomeTPresenter> implements HomeTContract.View {

    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_stu)
    ImageView iv_head0;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.vp_home)
    ViewPager mPager;
    @BindView(R.id.tv_update_time)
    TextView tv_update_time;
    @BindView(R.id.tv_renew)
    TextView tv_renew;
    @BindView(R.id.iv_atuto_update)
    ImageView iv_atuto_update;
    @BindView(R.id.iv_sell_note)
    ImageView iv_sell_note;
    @BindView(R.id.iv_home_setting)
    ImageView iv_home_setting;
    @BindView(R.id.iv_home_group)
    ImageView iv_home_group;
    @BindView(R.id.iv_home_moudle)
    ImageView iv_home_moudle;
    @BindView(R.id.iv_plan)
    ImageView iv_plan;
    @BindView(R.id.iv_model)
    ImageView iv_model;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.red_notice_view)
    ImageView red_notice_view;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.re_group)
    RelativeLayout re_group;
    @BindView(R.id.hv_head)
    HeadView hv_head;
    @BindView(R.id.hv_switch)
    HeadSwitchThreeView hv_switch;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeTComponent
                .builder()
                .appComponent(appComponent)
                .homeTModule(new HomeTModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_home_t;
    }

    @Override
    public void initData() {
        // The pager must be set up first; onActivityResult and showHome later rely on its page
        // indices, where 1 is the to-do list and 2 is the completed list.
        mPresenter.initContentView(this, mPager, this);
        mPresenter.initSwitchTitleView(hv_switch);
        mPresenter.addAViewForPop(hv_switch);
        mPresenter.switchShowGroup(re_group);
        // true marks the title as selected when the screen first opens.
        initTopTitle(true);
        initMenu();

        mPresenter.showPrivateMessage(this);
        mPresenter.initAutherFeadbackAndRelogin(this);
        mPresenter.refreshUserData();
        mPresenter.checkNeedUploadDatabase();
        mPresenter.bindUploadService();
        mPresenter.refreshTodayRemind();
        mPresenter.initServerData();
        mPresenter.checkOssData();
        mPresenter.updataWidge();
    }

    /**
     * 抽屉：用户名、上次同步时间，菜单图标调暗。
     */
    private void initMenu() {
        if (MyApplication.getAuthor() != null) {
            tv_user.setText(MyApplication.getAuthor().getUsername());
        } else {
            tv_user.setText(getString(R.string.ho_home_custom));
        }
        // The last sync time comes from the "cloudTime" long in the "cloud" preferences and is
        // shown as MM/dd HH:mm. This is read once, when the screen opens.
        tv_update_time.setText(TimeUtils.getTimebyLong(SharedPreferencesUtils.getInfoLong(this, "cloudTime", "cloud"), "MM/dd HH:mm"));
        tv_renew.setText(getString(R.string.ho_ansy));

        // All eight drawer icons go through the presenter's filterImageView in this order. A new
        // menu icon must be added to this array to get the same treatment.
        ImageView[] menuIcons = {iv_home, iv_type, iv_model, iv_plan, iv_sell_note, iv_home_group, iv_home_moudle, iv_home_setting};
        for (ImageView icon : menuIcons) {
            mPresenter.filterImageView(icon);
        }
    }

    /**
     * requestCode 是待完成/已完成列表里打开的笔记位置；新建笔记返回 noteID。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned noteID takes priority over the page check. Without one, the current page
        // decides which list is refreshed at index requestCode. For example, on page 2 with
        // requestCode 3, refreshHasDoneItem(3) runs; on any other page, refreshNeedDoneItem(3)
        // runs. resultCode is not checked, so a cancelled return also refreshes.
        if (data != null && data.getStringExtra("noteID") != null) {
            mPresenter.handTheCreatNote(data);
        } else if (mPager.getCurrentItem() == 2) {
            mPresenter.refreshHasDoneItem(requestCode);
        } else {
            mPresenter.refreshNeedDoneItem(requestCode);
        }
    }

    @Override
    public void onHomeClick(View view) {
        // Has the same effect as showMeanu: both open the drawer from the start edge.
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    @OnClick(R.id.iv_head)
    public void accountDetail(View view) {
        mPresenter.showAccountActivity(this);
    }

    @OnClick(R.id.tv_title)
    public void selectData(View view) {
        mPresenter.selectData();
    }

    @OnClick(R.id.re_group)
    public void openGroup(View view) {
        // Drawer and header items open their screens through launchActivity, so the null check and
        // UiUtils.startActivity apply to each.
        launchActivity(new Intent(this, GroupListActivity.class));
    }

    @OnClick(R.id.re_menu_home)
    public void showMeanu(View view) {
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    @OnClick(R.id.re_sell_note)
    public void sellNote(View view) {
        launchActivity(new Intent(this, SellHomeActivity.class));
    }

    @OnClick(R.id.re_setting)
    public void showSetting(View view) {
        launchActivity(new Intent(this, MySettingActivity.class));
    }

    @OnClick(R.id.re_home)
    public void showHome(View view) {
        // Stays on this screen: closes the drawer and moves the pager to page 1, the to-do list.
        mDrawerLayout.closeDrawers();
        mPager.setCurrentItem(1);
    }

    @OnClick(R.id.re_type)
    public void showType(View view) {
        launchActivity(new Intent(this, TypeTwoActivity.class));
    }

    @OnClick(R.id.re_model)
    public void showModel(View view) {
        launchActivity(new Intent(this, ModelTActivity.class));
    }

    @OnClick(R.id.re_plan)
    public void showAnalyse(View view) {
        launchActivity(new Intent(this, AnalyseTActivity.class));
    }

    @OnClick(R.id.re_image)
    public void handleImage(View view) {
        launchActivity(new Intent(this, FileImageManagerActivity.class));
    }

    @OnClick(R.id.re_update)
    public void update(View view) {
        // Starts an upload through the presenter. Progress and outcome return through beginUpdate,
        // updateProgress, updateFailed and endUpdate.
        mPresenter.onlyUploadDatabase(this);
    }

    @OnClick(R.id.re_menu_home2)
    public void enterContract(View view) {
        mPresenter.enterTheMessage(this);
    }

    @Override
    public void initHead(String title) {
        tv_title.setText(title);
    }

    @Override
    public void initHeadHomeLeft(String title) {
        hv_switch.initHomeLeftTitle(title);
    }

    /**
     * 本版首页没有底部固定栏，弹窗时无需切换。
     */
    @Override
    public void switchBottomFixView(int position, boolean isSelect) {
    }

    @Override
    public void switchBottomFixView(boolean isShow) {
    }

    /**
     * 标题显示首页所选的日期（今日或 MM月dd日）。
     */
    @Override
    public void initTopTitle(boolean isSelect) {
        tv_title.setText(HomeTUtils.getSetTimeForHome());
        // The selected state comes from the caller. initData passes true.
        tv_title.setSelected(isSelect);
    }

    @Override
    public void setTopSwitchView(int position) {
        hv_switch.toPosition(position);
    }

    @Override
    public void showNoteice(String title, final Intent intent) {
        // The red dot stays visible until tapped. Each call replaces the listener, so a tap opens
        // the intent from the most recent call.
        red_notice_view.setVisibility(View.VISIBLE);
        red_notice_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dot is hidden before the launch so it is gone when the user comes back.
                red_notice_view.setVisibility(View.GONE);
                launchActivity(intent);
            }
        });
        showMessage(title);
    }

    @Override
    public void showRemindMessage(String message) {
        ToastyUtils.toastLongInfo(this, message);
    }

    @Override
    public void permissionStatue(boolean needDuty) {
    }

    @Override
    public void postUploadMessage() {
        // A finished upload is shown the same way as a finished sync.
        endUpdate();
    }

    @Override
    public void showUploadProgress() {
        MyUIUtils.showUploadProgressDia(this);
    }

    @Override
    public void updateProgress(String progress) {
        MyUIUtils.updateProgressMessage(progress);
    }

    @Override
    public void updateFailed(String msg) {
        // The failure text replaces the status label; the last sync time stays as it was.
        tv_renew.setText(msg);
    }

    @Override
    public void beginUpdate() {
        tv_renew.setText(getString(R.string.ho_ansyint));
    }

    @Override
    public void endUpdate() {
        // Shows the current time as MM/dd HH:mm. Only the label changes here; the stored cloudTime
        // read in initMenu is not written.
        tv_update_time.setVisibility(View.VISIBLE);
        tv_update_time.setText(TimeUtils.getTimebyLong(System.currentTimeMillis(), "MM/dd HH:mm"));
        tv_renew.setText(getString(R.string.ho_ansy_time));
    }

    @Override
    public void launchIntentForResult(Intent intent) {
        // Request code 0 is always used, so onActivityResult treats these returns as list position
        // 0 unless a noteID comes back.
        startActivityForResult(intent, 0);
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
        // A null message throws NullPointerException. showNoteice also routes its title through
        // here.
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
