/*
 * Shows the settings screen, where each on/off switch mirrors an integer flag in the "setting"
 * preference table: 100 means off and any other value means on. onCreate lays out the screen and
 * binds views, and onStart reloads every switch each time the screen becomes visible. The download
 * action first logs the stored account in again, then replaces the local database, resets the
 * inherited operate and manager objects and BaseDao, and closes the screen. The logout row either
 * opens the login screen or ends the chat, cloud and analytics sessions, depending on whether an
 * author is set.
 */
package com.melrovan.review.activity.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.listener.SaveListener;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.UmengPushFUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseBackFinishActivity;
import com.melrovan.review.activity.helper.SettingContentTextSizeHelper;
import com.melrovan.review.activity.login.LoginHomeActivity;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.functionutils.DownlandDatabaseUtils;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.part.umeng.AliFeedBack;
import com.melrovan.review.part.umeng.IFeedMessageCallback;
import com.melrovan.review.part.umeng.UmengAnalyse;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.zcw.togglebutton.ToggleButton;

import timber.log.Timber;

public class SettingActivity extends BaseBackFinishActivity {


    @BindView(R.id.tv_set_time)
    TextView tv_set_time;
    /**
     * The field name differs from its view id; its flag is stored under "Set_WifiSaveImage".
     */
    @BindView(R.id.tg_uploadImageAuto)
    ToggleButton tg_wifiUploadImage;
    /**
     * Bound to the view with id toggleButton. Besides the generic handler it also gets a listener
     * from setOpenReminder that starts or stops push.
     */
    @BindView(R.id.toggleButton)
    ToggleButton tg_openReminder;

    @BindView(R.id.tg_calendar)
    ToggleButton tg_calendar;
    @BindView(R.id.tg_sound)
    ToggleButton tg_sound;
    @BindView(R.id.tg_vibrate)
    ToggleButton tg_vibrate;

    @BindView(R.id.tg_devices)
    ToggleButton tg_devices;
    @BindView(R.id.tg_next_remind)
    ToggleButton tg_next_remind;
    @BindView(R.id.tb_delete_iamge)
    ToggleButton tb_delete_iamge;

    @BindView(R.id.tv_logout)
    TextView tv_logout;

    /**
     * Badge that onResume shows only when the feedback message count is not zero.
     */
    @BindView(R.id.view_feed)
    View view_feed;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_two);
        inItHead(R.drawable.menu_back_white, InternationalUtils.getString(R.string.set_setting));
        // Binding must come after setContentView so the views exist, and before getRemindTime,
        // which writes into tv_set_time.
        ButterKnife.bind(this);
        getRemindTime();
    }

    @Override
    public void subTitleOne(View v) {

    }

    @Override
    public void subTitleTwo(View v) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, so the login label and switches pick up changes made
        // in other screens.
        setLogoutButton();

        // A stored -1 is replaced by 100 (off) before setToggle reads the key. A key never stored
        // reads 0, which the != 100 rule shows as on, like the setting table's other switches.
        if(ShareSaveUtils.getIntFromTable("Set_Devices","setting")==-1){
            ShareSaveUtils.saveIntInTable("Set_Devices",100,"setting");
        }
        setToggle(tg_vibrate,"Set_OpenVibrate");  //震动按钮
        setToggle(tg_sound,"Set_OpenSound");    //声音按钮
        setToggle(tb_delete_iamge,"Set_DelOriginImage");     //删除原图按钮
        // setOpenReminder runs after this call, so its listener, which also starts or stops push,
        // is the one set last on this switch.
        setToggle(tg_openReminder,"Set_OpenRemind");    //推送总开关
        setToggle(tg_wifiUploadImage, "Set_WifiSaveImage");     //wifi上传按钮
        setToggle(tg_devices, "Set_Devices");     //有动静自动同步按钮
        setToggle(tg_next_remind, "Set_NextNotice");     //次日提醒按钮
        setToggle(tg_calendar, "Set_Calendar");     //在日历中显示按钮
        setOpenReminder();
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取message数量
        AliFeedBack.getInstance().getMessageCount(new IFeedMessageCallback() {
            @Override
            public void getCount(int count){
                // Only an exact count of 0 hides the badge; any other value, negative included,
                // shows it.
                if( count == 0){
                    view_feed.setVisibility(View.GONE);
                }else {
                    view_feed.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setOpenReminder(){
        tg_openReminder.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                if (b)
                {
                    // Uses the same 0/100 encoding as setToggle, so the switch reads back
                    // correctly on the next onStart.
                    SharedPreferencesUtils.saveInfoInt(SettingActivity.this,"Set_OpenRemind",0,"setting");
                    MyLog.log(ValueOfTag.Tag_Set,"on_open_push",3);
                    UmengPushFUtils.openPush();
                }
                else
                {
                    SharedPreferencesUtils.saveInfoInt(SettingActivity.this,"Set_OpenRemind",100,"setting");
                    MyLog.log(ValueOfTag.Tag_Set,"off_stop_push",3);
                    UmengPushFUtils.stopPush();
                }
            }
        });
    }

    /**
     * 只适用一个参数，且不需要额外处理的Toggle
     * @param toggleButton
     * @param key
     */
    private void setToggle(ToggleButton toggleButton,String key){
        // Only an exact 100 turns the switch off; stored values such as 0, 5 or -1 all show it on.
        if( SharedPreferencesUtils.getInfoInt(this,key,"setting")!=100){
            toggleButton.setToggleOn();
        }else {
            toggleButton.setToggleOff();
        }
        // Flipping the switch writes only 0 (on) or 100 (off), never any other value.
        toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                if( b )
                    SharedPreferencesUtils.saveInfoInt(SettingActivity.this,key,0,"setting");
                else
                    SharedPreferencesUtils.saveInfoInt(SettingActivity.this,key,100,"setting");
            }
        });
    }

    @OnClick(R.id.tv_downland_data)
    public void downlandData(View view){
        // Only the positive button starts the download; cancelling does nothing here.
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(this, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String content) {
                relogin();
            }
        });
        dialogueUtils.setTitle(getString(R.string.note_dia_back_title));
        dialogueUtils.setBody(getString(R.string.set_down_message));
        dialogueUtils.setFoot(getString(R.string.set_cancel),getString(R.string.set_done));
        dialogueUtils.showDia();


    }

    /**
     * Logs in with the author's email and the password saved under key "sb" in table "test". On
     * success it calls update(); a failed login is only logged, and no progress dialog has been
     * shown yet.
     */
    private void relogin() {
        MyUserServer user = new MyUserServer();
        String username = MyApplication.getAuthor().getEmail();
        String userpwd = SharedPreferencesUtils.getInfo(MyApplication.getContext(), "sb", "test");
        user.setUsername(username);
        user.setPassword(userpwd);
        user.login(MyApplication.getContext(), new SaveListener() {
            @Override
            public void onSuccess() {
                update();
            }

            @Override
            public void onFailure(int i, String s) {
                Timber.tag(ValueOfTag.Tag_Login).i("--- ReLogin failed" + s);
            }
        });
    }

    /**
     * The progress dialog is hidden on both success and failure.
     */
    private void update(){
        // The dialog is shown before the asynchronous download starts and stays up until one of
        // the callbacks below hides it.
        MyUIUtils.showProgressDia(this);
        DownlandDatabaseUtils.downLandDatabse(this, new RequestListenser<Integer>() {
            @Override
            public void onSuccess(Integer object) {
                // After the new database is in place, these resets run before finish() so that
                // later screens query fresh data rather than cached state.
                operate.reSetOperation();
                manager.reSetQueryManager();
                BaseDao.resetData();
                MyUIUtils.hideProgressDia();
                SettingActivity.this.finish();
            }

            @Override
            public void onFailed() {
                MyUIUtils.hideProgressDia();
            }
        });
    }

    /**
     * 问题反馈
     * @param v
     */
    @OnClick(R.id.re_check_update)
    public void feedBack( View v)
    {
        AliFeedBack.getInstance().openActivity();
    }

    /**
     * 赞一个
     * @param v
     */
    @OnClick(R.id.re_vate)
    public void voteApp(View v){
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets the store app open in its own task. If no app can handle the market: link,
        // startActivity throws, and the tap is only logged.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.tag(ValueOfTag.Tag_Set).i("--- No market app " + e.getMessage());
        }
    }

    /**
     * 关于我们
     * @param v
     */
    @OnClick(R.id.re_about_us)
    public void aboutUs(View v){
        Intent intent = new Intent(this, AboutUsActivity.class);
        startActivity(intent);
    }

    /**
     * 设置定时提醒
     * @param v
     */
    @OnClick(R.id.re_set_time)
    public void setRemindTime( View v )
    {
        // The text view is passed along so the picker has the label that shows the chosen time.
        PickTimeUtils.showTime(this, tv_set_time);
    }

    /**
     * 查找声音素材
     * @param v
     */
    @OnClick(R.id.re_set_sound)
    public void setSound(View v)
    {
        Intent intent = new Intent(this, SetSoundActivity.class);
        startActivity(intent);
    }

    /**
     * 使用帮助
     * @param v
     */
    @OnClick(R.id.re_helper)
    public void showHelper(View v){
        Intent intent = new Intent(this, HelperActivity.class);
        startActivity(intent);
    }

    /**
     * 字体大小
     * @param v
     */
    @OnClick(R.id.re_text_sieze)
    public void setContentTextSize(View v){
        new SettingContentTextSizeHelper().showTextSize(this);
    }

    /**
     * With no author set, it only opens the login screen. Otherwise the chat logout runs first,
     * and only its success callback logs out of the cloud user and analytics and opens login. On
     * error it only logs, so the cloud session stays active.
     */
    public void logOut( View v ){
        //判断是否登录
        MyUserServer author = MyApplication.getAuthor();
        if( author == null){
            Intent intent = new Intent(this, LoginHomeActivity.class);
            // CLEAR_TOP closes any activities above an existing login screen in the task, so back
            // does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return;
        }else {
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    MyLog.log(ValueOfTag.Tag_Im,"logoutSuccess",3);
                    BmobUser.logOut(SettingActivity.this);
                    UmengAnalyse.logOut();
                    Intent intent = new Intent(SettingActivity.this, LoginHomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

                @Override
                public void onError(int i, String s) {
                    MyLog.log(ValueOfTag.Tag_Im,"logoutFailed"+s,3);
                }

                @Override
                public void onProgress(int i, String progress) {
                }
            });
        }
    }

    private void getRemindTime()
    {
        // Hour and minute are read from the "setting" table, each is passed through
        // PickTimeUtils.setCount, and the two results are joined with a colon.
        int hour = SharedPreferencesUtils.getInfoInt(this,"hour","setting");
        int minute = SharedPreferencesUtils.getInfoInt(this,"minute","setting");
        tv_set_time.setText(PickTimeUtils.setCount(hour)+":"+PickTimeUtils.setCount(minute));
    }



    private void setLogoutButton(){
        // The label depends on whether an author is set; it is refreshed on every onStart.
        if( MyApplication.getAuthor() != null){
            tv_logout.setText("退出登录");
        }else {
            tv_logout.setText("登录账号");
        }
    }
}
