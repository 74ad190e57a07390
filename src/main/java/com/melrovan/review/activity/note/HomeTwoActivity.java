/*
 * Runs the main screen, where a left drawer menu switches among notes, categories, templates and
 * analysis fragments that share one container. currentPosition holds the page code last given to
 * changeFragment (8 notes, 2 categories, 4 templates, 5 analysis), and subTitleOne and subTitleTwo
 * read it to send toolbar clicks to the fragment on screen. Each menu entry toggles the drawer,
 * resets the header, recolours the menu row and then swaps the fragment, in that order. A manual
 * cloud sync registers a broadcast receiver and spins an icon until the update broadcast, a pause
 * or a stop ends it. An event-bus event opens a feedback dialog.
 */
package com.melrovan.review.activity.note;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.BmobUser;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnLongClick;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.account.AccountDetailActivity;
import com.melrovan.review.activity.base.BaseEventBusActivity;
import com.melrovan.review.activity.login.LoginHomeActivity;
import com.melrovan.review.activity.setting.SettingActivity;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.worker.CloudManager;
import com.melrovan.review.event.ShowFeedBackDiaEvent;
import com.melrovan.review.fragment.ModelFragment;
import com.melrovan.review.fragment.chart.AnalyseFragment;
import com.melrovan.review.fragment.home.HomeTwoFragment;
import com.melrovan.review.fragment.typesort.TypeFragment;
import com.melrovan.review.interfaces.UpdateHomeDataListenser;
import com.melrovan.review.part.umeng.AliFeedBack;
import com.melrovan.review.part.umeng.UmengEvent;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.MyImageLoadUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.TimeUtils;
import com.melrovan.review.utils.WifeStatueUtils;
import com.melrovan.review.value.StaticValue;
import com.melrovan.review.value.ValueTest;

import dralaren.activity.TestTransImageActivity;

import org.greenrobot.eventbus.Subscribe;

public class HomeTwoActivity extends BaseEventBusActivity implements UpdateHomeDataListenser {

    @ViewInject(R.id.drawer_layout)
    private DrawerLayout mDrawerLayout;

    private FragmentManager fragmentManager;
    private TypeFragment typeFragment;
    private HomeTwoFragment homeTwoFragment;
    /**
     * Holds the AnalyseFragment shown for page code 5, despite its name.
     */
    private AnalyseFragment planFragment;
    private ModelFragment modelFragment;
    /**
     * Starts at 1, which matches no case in subTitleOne or subTitleTwo, so toolbar actions do
     * nothing until changeFragment sets a real code; onCreate sets it to 8.
     */
    private int currentPosition = 1;
    /**
     * imageView
     */
    @ViewInject(R.id.iv_type)
    private ImageView iv_type;
    @ViewInject(R.id.iv_plan)
    private ImageView iv_plan;
    @ViewInject(R.id.iv_home)
    private ImageView iv_home;
    @ViewInject(R.id.iv_model)
    private ImageView iv_model;
    /**
     * textView
     */
    @ViewInject(R.id.tv_type)
    private TextView tv_type;
    @ViewInject(R.id.tv_plan)
    private TextView tv_plan;
    @ViewInject(R.id.tv_model)
    private TextView tv_model;
    @ViewInject(R.id.tv_home)
    private TextView tv_home;
    /**
     * account
     */
    @ViewInject(R.id.tv_user)
    private TextView tv_user;
    @ViewInject(R.id.tv_update_time)
    private TextView tv_update_time;
    @ViewInject(R.id.tv_renew)
    private TextView tv_renew;
    @ViewInject(R.id.iv_atuto_update)
    private ImageView iv_atuto_update;// 自动更新用的 旋转图标

    @ViewInject(R.id.iv_head)
    private ImageView iv_head;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_two);
        // 初步设置
        inItHead(R.drawable.ic_menu_menu, InternationalUtils.getString(R.string.ho_home_code));
        // Must run before init(), which writes to tv_user and tv_update_time, and those stay null
        // until injection.
        ViewUtils.inject(this);
        init();
        // 设置归位
        inItHead(R.drawable.ic_menu_menu, InternationalUtils.getString(R.string.ho_home_review), -1,
                R.drawable.ic_menu_add);
        // The menu row uses its own codes, where 3 highlights the home entry, while
        // changeFragment(8) shows the notes page; the two numberings differ.
        setImageViewAndTextColour(3);
        changeFragment(8);
        // Sends the same local broadcast that update() sends, but without registering the receiver
        // or starting the spinner.
        LocalMessageManager.getInstance().sendClodDataBroadCast();
        // 已登录时，尝试重新登录一次
        if (MyApplication.getAuthor() != null) {
            // Only a user already held by the application is logged in again.
            CloudManager.getInstance().reLogin();
        }
        if (!ValueTest.IS_TEST) {
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        //头像
        if (MyApplication.getAuthor() != null) {
            //获取头像imageview
            MyImageLoadUtils.getInstance(this).displayFromSDCardOptions(  MyApplication.getAuthor().getImageUrl(), iv_head);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the spinner and stamps the current time on pause, even if the sync broadcast has
        // not arrived yet.
        endUpdate();
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelReceiver();
    }

    /**
     * 首页右上角添加
     */
    @Override
    public void subTitleOne(View v) {
        // Each fragment used here is non-null, because the only way currentPosition takes that
        // code is through changeFragment, which creates the fragment on first use.
        switch (currentPosition) {
            case 8:
                // 点击添加 进入 添加note
                Intent intent = new Intent(this, CreatNoteWithImageActivity.class);
                // The note id is passed as the string "-1" instead of an existing note's id, and
                // the result comes back under request code 0.
                intent.putExtra("noteId", "-1");

                startActivityForResult(intent, 0);
                //点击了首页添加note
                UmengEvent.addEvent(this, UmengEvent.home_addReview);
                break;

            case 2:
                // 添加新类别
                typeFragment.addNewType();
                UmengEvent.addEvent(this, UmengEvent.type_add);
                break;

            case 4:
                // 添加模板
                modelFragment.creatModelDia();

                UmengEvent.addEvent(this, UmengEvent.model_add);
                break;

            case 5:
                // 点击选择 今日统计数据or日期
                planFragment.showPickDataDia();
                break;
        }
    }

    /**
     * 首页右下添加
     */
    @Override
    public void subTitleTwo(View v) {
        // Only the analysis page has a second header action; other codes fall through and do
        // nothing.
        switch (currentPosition) {
            case 5:// 计划界面日期
                planFragment.showTodayData();
                break;
        }
    }

    private void init() {
        fragmentManager = getSupportFragmentManager();
        String name = null;
        // A logged-in Bmob user shows their username; otherwise the localized guest label is used.
        if (BmobUser.getCurrentUser(this) != null) {
            name = BmobUser.getCurrentUser(this).getUsername();
        } else {
            name = InternationalUtils.getString(R.string.ho_home_custom);
        }
        tv_user.setText(name);
        //更新时间初始化
        tv_update_time.setText(TimeUtils.getTimebyLong(SharedPreferencesUtils.getInfoLong(this, "cloudTime", "cloud"), "MM/dd HH:mm"));
        tv_renew.setText(InternationalUtils.getString(R.string.ho_ansy));
    }

    // -----------------以下是点击事件---------------

    /**
     * 打開左側滑
     */
    @Override
    public void onHomeClick(View v) {
        // The toolbar menu icon toggles the drawer instead of navigating.
        switchDrader();
    }

    @OnClick(R.id.ll_home)
    public void homeClick(View v) {
        // Drawer entries are tapped while the drawer is open, so this toggle closes it before the
        // page changes.
        switchDrader();
        inItHead(R.drawable.ic_menu_menu, InternationalUtils.getString(R.string.ho_home_review), -1,
                R.drawable.ic_menu_add);
        setImageViewAndTextColour(3);
        changeFragment(8);
    }

    @OnClick(R.id.iv_test)
    public void inToTestActivity(View view) {
        // Only test builds open the test screen; otherwise the click is ignored.
        if (ValueTest.IS_TEST) {
            Intent intent = new Intent(this, TestTransImageActivity.class);
            startActivity(intent);

        }

    }

    @OnLongClick(R.id.iv_test)
    public boolean downlandDatabase(View view) {
        // Returning true marks the long press as consumed, so no further click handling follows
        // it.
        return true;
    }

    /**
     * 打开类别界面
     */

    @OnClick(R.id.ll_type)
    public void showType(View v) {
        switchDrader();
        inItHead(R.drawable.ic_menu_menu, InternationalUtils.getString(R.string.ho_type), -1, R.drawable.ic_menu_add);
        setImageViewAndTextColour(2);
        changeFragment(2);
    }

    @OnClick(R.id.ll_model)
    public void showModel(View v) {
        switchDrader();
        inItHead(R.drawable.ic_menu_menu, InternationalUtils.getString(R.string.ho_model), -1, R.drawable.ic_menu_add);
        setImageViewAndTextColour(4);
        changeFragment(4);
    }

    /**
     * 打开计划页面
     *
     */

    @OnClick(R.id.ll_plan)
    public void showPlan(View v) {
        switchDrader();
        // The analysis page gets a left action icon and a date icon, and subTitleTwo and
        // subTitleOne handle their clicks.
        inItHead(R.drawable.ic_menu_menu, InternationalUtils.getString(R.string.ho_ana), R.drawable.ic_settings_backup_restore,
                R.drawable.ic_date_range_white);

        setImageViewAndTextColour(5);
        changeFragment(5);
    }

    /**
     * 设置界面
     *
     */
    @OnClick(R.id.ll_setting)
    public void showSetting(View v) {
        // 点击设置界面
        UmengEvent.addEvent(this, UmengEvent.home_setting);
        Intent intent = new Intent(this, SettingActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.ll_help)
    public void feedBack(View v) {

    }

    /**
     * 更新云备份
     *
     */
    @OnClick(R.id.ll_update)
    public void update(View v) {

        // A status of 0 is treated as offline, and any other value as connected.
        int sta = WifeStatueUtils.getNetWorkStatue(this);

        // Login is checked before the network, so a logged-out user goes to login even when
        // offline.
        if (BmobUser.getCurrentUser(this) == null) {
            // 去登陆
            Intent intent = new Intent(this, LoginHomeActivity.class);
            startActivity(intent);
        } else if (sta != 0) {
            // 注册更新完成广播
            regiestReceiver();
            // 显示更新中等
            tv_update_time.setVisibility(View.INVISIBLE);
            tv_renew.setText(InternationalUtils.getString(R.string.ho_ansyint));
            // The spinner and the hidden time stay until endUpdate runs, on the broadcast or on
            // pause.
            routateImage();
            LocalMessageManager.getInstance().sendClodDataBroadCast();
            //上传头像
            CloudMessageHandler.getInstance().upLoadImage();

        } else {
            Toast.makeText(this, InternationalUtils.getString(R.string.ho_nonet), Toast.LENGTH_SHORT).show();
        }
    }

    // 点击账户界面
    @OnClick(R.id.ll_account)
    public void accountDetail(View v) {
        // The current user is fetched as MyUserServer; null means nobody is logged in.
        MyUserServer user = BmobUser.getCurrentUser(this, MyUserServer.class);
        if (user == null) {
            // 去登陆
            Intent intent = new Intent(this, LoginHomeActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, AccountDetailActivity.class);
            startActivity(intent);
        }

    }

    /**
     * 改变frag
     *
     * @param type
     */
    private void changeFragment(int type) {
        // Every fragment except the notes one is hidden first, then the chosen one is added on
        // first use or shown again. Fragments are never removed, so each keeps its state between
        // switches.
        FragmentTransaction transAction = fragmentManager.beginTransaction();
        hidFragment(transAction);
        // Set before the switch, so code 3 is recorded even though it shows nothing new.
        currentPosition = type;
        switch (type) {
            case 2:
                if (typeFragment == null) {
                    typeFragment = (TypeFragment) TypeFragment.newInstance("");
                    transAction.add(R.id.id_framelayout2, typeFragment);
                } else {
                    transAction.show(typeFragment);
                }
                break;
            case 3:
                 /* nothing */
                break;
            case 8:
                // 笔记
                if (homeTwoFragment == null) {
                    homeTwoFragment = HomeTwoFragment.newInstance();
                    transAction.add(R.id.id_framelayout2, homeTwoFragment);
                } else {
                    transAction.show(homeTwoFragment);
                }
                break;
            case 5:
                // 点击计划
                if (planFragment == null) {
                    planFragment = AnalyseFragment.newInstance();
                    transAction.add(R.id.id_framelayout2, planFragment);
                } else {

                    transAction.show(planFragment);
                    // Called only when the analysis fragment is shown again, not when it is first
                    // added.
                    planFragment.checkActivitySlid();
                }
                // 笔记页同时保持显示
                if (homeTwoFragment == null) {
                    homeTwoFragment = HomeTwoFragment.newInstance();
                    transAction.add(R.id.id_framelayout2, homeTwoFragment);
                } else {
                    transAction.show(homeTwoFragment);
                }
                break;
            case 4:
                // 点击model
                if (modelFragment == null) {
                    modelFragment = ModelFragment.newInstance();
                    transAction.add(R.id.id_framelayout2, modelFragment);
                } else {
                    transAction.show(modelFragment);
                }
                break;
        }
        transAction.commit();
    }

    /**
     * 將所有fag hid
     *
     * @param tra
     */
    private void hidFragment(FragmentTransaction tra) {

        // The notes fragment is deliberately never hidden; once added it stays visible beneath
        // whichever page is shown.
        if (typeFragment != null) {
            tra.hide(typeFragment);
        }
        //homeTwoFragment  从始放行

        if (planFragment != null) {
            tra.hide(planFragment);
        }
        if (modelFragment != null) {
            tra.hide(modelFragment);
        }
    }

    // 改變imageview 顏色
    private void setImageViewAndTextColour(int position) {
        // 先清空整条颜色
        clearColour();
        // 改变选中item颜色
        switch (position) {
            case 2:
                iv_type.setImageResource(R.drawable.menu_type_orange);
                tv_type.setTextColor(getResources().getColor(R.color.orange));
                break;
            case 5:
                iv_plan.setImageResource(R.drawable.menu_plan_orange);
                tv_plan.setTextColor(getResources().getColor(R.color.orange));
                break;
            case 3:
                iv_home.setImageResource(R.drawable.menu_home_orange);
                tv_home.setTextColor(getResources().getColor(R.color.orange));
                break;
            case 4:
                iv_model.setImageResource(R.drawable.menu_model_orange);
                tv_model.setTextColor(getResources().getColor(R.color.orange));
                break;

        }
    }

    // 清空整条颜色
    private void clearColour() {
        iv_home.setImageResource(R.drawable.menu_home);
        iv_type.setImageResource(R.drawable.menu_type);
        iv_plan.setImageResource(R.drawable.menu_plan);
        iv_model.setImageResource(R.drawable.menu_model);

        tv_home.setTextColor(getResources().getColor(R.color.text_color));
        tv_type.setTextColor(getResources().getColor(R.color.text_color));
        tv_plan.setTextColor(getResources().getColor(R.color.text_color));
        tv_model.setTextColor(getResources().getColor(R.color.text_color));
    }

    /**
     * 切换侧滑菜单开关
     */
    private void switchDrader() {
        // Gravity.START makes the drawer follow layout direction, so it opens from the right in
        // right-to-left locales.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    @Subscribe
    public void showFeedBackEvent(ShowFeedBackDiaEvent event) {
        // Listener callbacks: the cancel button opens the feedback screen, and any other button
        // opens this app's store page.
        DialogueUtils dialogueUtils = new DialogueUtils(this, 1, new DialogueUtils.ClickListenser() {
            @Override
            public void onListViewItemClick(int arg1, int code, int dia, AlertDialog diaL) {
            }

            @Override
            public void onDialogueClick(int r, int code, int dia,
                                        AlertDialog diaL) {
                if (r == R.id.btn_cancel) {
                    AliFeedBack.getInstance().openActivity();
                } else {
                    // Builds a market URI from the running package name, so it points at whatever
                    // app id this build has.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // When no store app handles the URI, ActivityNotFoundException is caught and
                    // the click does nothing.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // 没有可处理的应用市场
                    }
                }

            }

            @Override
            public void onTextChangeListenser(String str, int arg1) {
            }

        });
        dialogueUtils.setTitle("给开发者个鼓励");
        dialogueUtils.setBody("艾宾浩斯复习笔记已经陪您走过了一段时光，作为开发者，我们非常想听到您的声音！\n\n您的意见是我们不断改进的基础！");
        dialogueUtils.setFoot("我要吐槽", "给个好评");
        dialogueUtils.showDia();
    }

    /**
     * regiest
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 消除旋转图片和显示上传时间
            endUpdate();
        }
    };

    /**
     * 设置旋转
     */
    private void routateImage() {
        // 旋转更新图标
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.routate);
        // A linear interpolator keeps the rotation at constant speed instead of easing at each
        // turn.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            iv_atuto_update.startAnimation(operatingAnim);
        }
    }

    /**
     * 消除旋转
     */
    private void endUpdate() {
        // Stops the spinner, shows the time again and stamps the current time, so one method ends
        // a sync for the broadcast, pause and stop paths.
        iv_atuto_update.clearAnimation();
        tv_update_time.setVisibility(View.VISIBLE);
        tv_update_time.setText(TimeUtils.getTimebyLong(System.currentTimeMillis(), "MM/dd HH:mm"));
        tv_renew.setText(InternationalUtils.getString(R.string.ho_ansy_time));

    }

    /**
     * 注册广播
     */
    private void regiestReceiver() {
        IntentFilter filter = new IntentFilter();
        // Only the cloud-update action wakes the receiver.
        filter.addAction(StaticValue.ACTION_CLOUT_UPDATE);
        registerReceiver(myReceiver, filter);
    }

    /**
     * 注销广播
     */
    private void cancelReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so registering first lets the unregister succeed even when no sync ran.
        regiestReceiver();
        unregisterReceiver(myReceiver);
    }

    /**
     * Required by UpdateHomeDataListenser; the callback does nothing.
     */
    @Override
    public void updataHomeData() {
    }

}
