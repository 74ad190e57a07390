/*
 * Settings screen that shows the signed-in user's header, mirrors on/off preferences from the
 * "setting" preference table into switches, and routes taps to other screens. onCreate binds the
 * views and shows the stored reminder time. onStart reloads the login button, the user header and
 * every switch each time the screen becomes visible, so changes made on login or account screens
 * show up on return. Each switch writes 0 when turned on and 100 when turned off, and any stored
 * value other than 100 reads as on. The backup, storage and account-upgrade handlers send users
 * without MyApplication.getAuthor() to LoginHomeActivity instead.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.UmengPushFUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.activity.account.AccountDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.account.UpdateAccountActivity;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseBackFinishActivity;
import com.melrovan.review.activity.helper.SettingContentTextSizeHelper;
import com.melrovan.review.activity.setting.AboutUsActivity;
import com.melrovan.review.activity.setting.HelperActivity;
import com.melrovan.review.activity.setting.SetSoundActivity;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.customviews.AvatarImageView;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.part.umeng.AliFeedBack;
import com.melrovan.review.part.umeng.IFeedMessageCallback;
import com.melrovan.review.part.umeng.UmengAnalyse;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.MyImageLoadUtils;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.suke.widget.SwitchButton;

public class SettingActivity extends BaseBackFinishActivity {
    @BindView(R.id.tv_set_time)
    TextView tv_set_time;
    /**
     * Bound to the tg_uploadImageAuto view, but its value is stored under the key
     * Set_WifiSaveImage.
     */
    @BindView(R.id.tg_uploadImageAuto)
    SwitchButton tg_wifiUploadImage;

    /**
     * Reminder switch. Unlike the other switches, its listener also starts or stops push delivery
     * (see setOpenReminder).
     */
    @BindView(R.id.toggleButton)
    SwitchButton tg_openReminder;//打开提醒开关
    @BindView(R.id.tg_calendar)
    SwitchButton tg_calendar;
    @BindView(R.id.tg_sound)
    SwitchButton tg_sound;
    @BindView(R.id.tg_vibrate)
    SwitchButton tg_vibrate;
    @BindView(R.id.tg_next_remind)
    SwitchButton tg_next_remind;
    @BindView(R.id.tb_delete_iamge)
    SwitchButton tb_delete_iamge;
    /**
     * The field name and the view id are spelled differently (sb_open_patest). ButterKnife matches
     * by id, so the binding depends on the id as written.
     */
    @BindView(R.id.sb_open_patest)
    SwitchButton sb_open_paste;
    @BindView(R.id.tg_next_uselocal)
    SwitchButton tg_next_uselocal;
    @BindView(R.id.sb_open_finish)
    SwitchButton sb_open_finish;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    /**
     * Unread-feedback marker. onResume shows it only when the count is non-zero.
     */
    @BindView(R.id.view_feed)
    View view_feed;

    /**
     * Header views that initHeadAndTitle fills from the current user.
     */
    @BindView(R.id.iv_head)
    AvatarImageView iv_head;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_usertype)
    TextView tv_usertype;
    /**
     * Account row. Tapping it opens the login screen or the account details, depending on whether
     * a current user exists.
     */
    @BindView(R.id.re_account)
    RelativeLayout re_account;

    @Override
    public void subTitleOne(View view) {
    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_two);
        inItHead(R.drawable.menu_back_white, InternationalUtils.getString(R.string.set_setting));
        // Binding has to come after setContentView, and getRemindTime needs tv_set_time to be
        // bound, so these three steps must stay in this order.
        ButterKnife.bind(this);
        getRemindTime();

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Login state is checked two ways here: the button uses MyApplication.getAuthor(), while
        // the header uses ProxyNetUerManager's current user.
        setLogoutButton();
        initHeadAndTitle();
        // A stored -1 is replaced by 100, the toggles' "off" value. A key never stored reads 0
        // (on), like the setting table's other switches.
        if (ShareSaveUtils.getIntFromTable("Set_Devices", "setting") == -1) {
            ShareSaveUtils.saveIntInTable("Set_Devices", 100, "setting");
        }
        // Each call sets the switch from its stored value, then attaches a listener that writes
        // any new value back under the same key.
        setToggle(tg_vibrate, "Set_OpenVibrate");
        setToggle(tg_sound, "Set_OpenSound");
        setToggle(tb_delete_iamge, "Set_DelOriginImage");
        setToggle(tg_openReminder, "Set_OpenRemind");
        setToggle(tg_wifiUploadImage, "Set_WifiSaveImage");
        setToggle(tg_next_remind, "Set_NextNotice");
        setToggle(tg_calendar, "Set_Calendar");
        setToggle(tg_next_uselocal, "Set_UseLocalPlayer");
        setToggle(sb_open_paste, "Set_Open_Paste");
        setToggle(sb_open_finish, "Set_Open_Finish");
        // Must run after setToggle(tg_openReminder, ...) so that the push-aware listener is the
        // last one set on that switch. It still writes the same 0/100 values.
        setOpenReminder();

    }

    @Override
    public void onResume() {
        super.onResume();
        //是否有未读的反馈
        AliFeedBack.getInstance().getMessageCount(new IFeedMessageCallback() {
            @Override
            public void getCount(int count) {
                // A count of zero hides the marker. Any other count, including a negative one,
                // shows it.
                if (count == 0) {
                    view_feed.setVisibility(View.GONE);
                } else {
                    view_feed.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    /**
     * With no current user, the header shows guest text and no avatar is loaded. Otherwise the
     * avatar is loaded from the user's image URL, and the label comes from two
     * BinaryUtils.getStatueOfInt checks on getUserType(). Flag 0 set with flag 4 set gives the
     * orange 高级账号 label. Flag 0 set with flag 4 clear gives the green 永久高级账号 label. Flag 0 clear
     * gives 普通会员.
     */
    private void initHeadAndTitle() {
        //初始化头像
        MyUserServer myUserServer = ProxyNetUerManager.getInstance().getCurrentUser();
        if (myUserServer == null) {
            tv_username.setText("游客");
            tv_usertype.setText("普通用户");
            tv_usertype.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            MyImageLoadUtils.getInstance(this).displayFromSDCardOptions(myUserServer.getImageUrl(), iv_head);
            tv_username.setText(myUserServer.getUsername());
            if (BinaryUtils.getStatueOfInt(myUserServer.getUserType(), 0)) {
                if (BinaryUtils.getStatueOfInt(myUserServer.getUserType(), 4)) {
                    tv_usertype.setText("高级账号");
                    tv_usertype.setTextColor(getResources().getColor(R.color.orange));
                } else {
                    tv_usertype.setText("永久高级账号");
                    tv_usertype.setTextColor(getResources().getColor(R.color.green));
                }
            } else {
                tv_usertype.setText("普通会员");
                tv_usertype.setTextColor(getResources().getColor(R.color.text_gray));
            }
        }
    }

    /**
     * The label reads 退出登录 when MyApplication.getAuthor() is non-null, and 登录账号 otherwise.
     */
    private void setLogoutButton() {
        if (MyApplication.getAuthor() != null) {
            tv_logout.setText("退出登录");
        } else {
            tv_logout.setText("登录账号");
        }
    }

    /**
     * 是否打开提醒
     */
    private void setOpenReminder() {
        // Keeps Set_OpenRemind in step with push delivery. Turning it on saves 0 and calls
        // UmengPushFUtils.openPush; turning it off saves 100 and calls stopPush.
        tg_openReminder.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    SharedPreferencesUtils.saveInfoInt(SettingActivity.this, "Set_OpenRemind", 0, "setting");
                    MyLog.log(ValueOfTag.Tag_Set,"on_open_push", 3);
                    UmengPushFUtils.openPush();
                } else {
                    SharedPreferencesUtils.saveInfoInt(SettingActivity.this, "Set_OpenRemind", 100, "setting");
                    MyLog.log(ValueOfTag.Tag_Set,"off_stop_push", 3);
                    UmengPushFUtils.stopPush();
                }
            }
        });
    }

    /**
     * 其他开关设置
     */
    private void setToggle(SwitchButton switchButton, final String key) {

        // Only exactly 100 means off; 0, -1 or any other stored value shows the switch as on.
        // Example: a stored 100 gives an unchecked switch, and a stored 0 gives a checked one.
        if (SharedPreferencesUtils.getInfoInt(this, key, "setting") != 100) {
            switchButton.setChecked(true);
        } else {
            switchButton.setChecked(false);
        }
        // The checked state is set before this listener is attached, so on the first start,
        // restoring the value does not write it back.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    SharedPreferencesUtils.saveInfoInt(SettingActivity.this, key, 0, "setting");
                } else {
                    SharedPreferencesUtils.saveInfoInt(SettingActivity.this, key, 100, "setting");
                }
            }
        });
    }


    @OnClick(R.id.re_account)
    public void showAccountMessage(View view) {
        Intent intent;
        // A null current user opens LoginHomeActivity; any non-null user opens
        // AccountDetailActivity.
        final MyUserServer bmobUser = ProxyNetUerManager.getInstance().getCurrentUser();
        if (bmobUser == null) {
            intent = new Intent(this, LoginHomeActivity.class);
        } else {
            intent = new Intent(this, AccountDetailActivity.class);
        }
        startActivity(intent);
    }

    /**
     * 备份数据
     */
    @OnClick(R.id.tv_downland_data)
    public void downlandData(View view) {
        // Backup requires an author. Without one, the login screen opens instead.
        if (MyApplication.getAuthor() == null) {
            startActivity(new Intent(this, LoginHomeActivity.class));
        } else {
            startActivity(new Intent(this, SetBackDatabaseDetailActivity.class));
        }

    }

    /**
     * 意见反馈
     */
    @OnClick(R.id.re_check_update)
    public void feedBack(View view) {

        AliFeedBack.getInstance().openActivity();
    }

    /**
     * 点赞
     */
    @OnClick(R.id.re_vate)
    public void voteApp(View view) {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no app can open market URIs, the exception is caught and only logged; the user sees
        // nothing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MyLog.log(ValueOfTag.Tag_Set, "no_market_app", 3);
        }
    }

    /**
     * 关于我们
     */
    @OnClick(R.id.re_about_us)
    public void aboutUs(View view) {
        Intent intent = new Intent(this, AboutUsActivity.class);
        startActivity(intent);
    }

    /**
     * 提醒时间
     */
    @OnClick(R.id.re_set_time)
    public void setRemindTime(View view) {
        PickTimeUtils.showTime(this, tv_set_time);
    }

    /**
     * 铃声设置
     */
    @OnClick(R.id.re_set_sound)
    public void setSound(View view) {
        startActivity(new Intent(SettingActivity.this, SetSoundActivity.class));
    }

    /**
     * 使用指南
     */
    @OnClick(R.id.re_helper)
    public void showHelper(View view) {
        Intent intent = new Intent(this, HelperActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.re_text_sieze)
    public void setContentTextSize(View view) {
        SettingContentTextSizeHelper settingContentTextSizeHelper = new SettingContentTextSizeHelper();
        settingContentTextSizeHelper.showTextSize(this);
    }

    @OnClick(R.id.re_buy_storage)
    public void buyStorage(View view) {
        if (MyApplication.getAuthor() == null) {
            Intent intent = new Intent(this, LoginHomeActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP reuses LoginHomeActivity if it is already in the back stack
            // and clears the activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            startActivity(new Intent(SettingActivity.this, SetBuyStorageActivity.class));
        }
    }

    @OnClick(R.id.re_update_account)
    public void updateAccount(View v) {
        if (MyApplication.getAuthor() == null) {
            Intent intent = new Intent(this, LoginHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            startActivity(new Intent(SettingActivity.this, UpdateAccountActivity.class));
        }
    }

    public void logOut(View view) {
        if (MyApplication.getAuthor() != null) {
            //注销
            ProxyNetUerManager.getInstance().logOut();
        }
        OperationDao.getOperation().sWitchOperation("temp");
        UmengAnalyse.logOut();
        Intent intent = new Intent(SettingActivity.this, LoginHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    /**
     * 获取提醒时间
     */
    private void getRemindTime() {
        // Both values are read from the setting table. Each is formatted with
        // PickTimeUtils.setCount, and the two are joined as hour:minute.
        int hour = SharedPreferencesUtils.getInfoInt(this, "hour", "setting");
        int minute = SharedPreferencesUtils.getInfoInt(this, "minute", "setting");
        tv_set_time.setText(PickTimeUtils.setCount(hour) + ":" + PickTimeUtils.setCount(minute));
    }

}
