/*
 * Runs the notification settings screen by binding switches and text views to integer and string
 * entries in the "setting" table, and by writing dialog and time-picker choices back to that
 * table. For a switch flag, 0 means on and 100 means off. Turning calendar reminders on or off
 * first passes a calendar permission check. It then runs an Rx task on the computation scheduler
 * and updates the view on the main thread. initSitchItemOpenRemind must run before the remind
 * switch or the account picker is used, because it stores the Activity that the permission checks
 * and the calendar manager read.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.PermissionUtils;
import com.jj.reviewnote.app.futils.calendar.CalendarEventUtils;
import com.jj.reviewnote.app.futils.calendar.CalendarRemindManagerUtils;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mirko.android.datetimepicker.time.RadialPickerLayout;
import mirko.android.datetimepicker.time.TimePickerDialog;

/**
 * Activity-scoped presenter, so one instance serves one settings activity and its view.
 */
@ActivityScope
public class MySetingNoticePresenter extends BasePresenter<MySetingNoticeContract.Model, MySetingNoticeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private QueryManager queryManager;
    /**
     * Set only by initSitchItemOpenRemind and null until then; openRemind, closeRemind,
     * switchUserName and deleteReminder all read it.
     */
    private Activity mActivity;

    @Inject
    public MySetingNoticePresenter(MySetingNoticeContract.Model model, MySetingNoticeContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
        // Taken from the static QueryManager.getManager() instead of being injected like the other
        // collaborators.
        queryManager = QueryManager.getManager();
    }



    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped; any callback
        // that runs after this point sees these fields as null.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
        queryManager = null;
    }

    /**
     * Shows the master reminder switch and the content below it as on only when the stored value
     * is exactly 0, so 100 or any other number shows both as off. The click listener does not set
     * the switch's final state; that state is applied later through setItemCheckedStatue or
     * initData, once the permission check and the background work finish.
     */
    public void initSitchItemOpenRemind(Activity activity, SettingItemView sv_remind_open, String key) {
        mActivity = activity;
        int value = ShareSaveUtils.getIntFromTable(key, "setting");
        MyLog.log(ValueOfTag.Tag_Set, "value-getOrigin-" + value+"--key"+key, 2);
        sv_remind_open.setSwitchCheckStatue(value == 0);
        mRootView.showContentView(value == 0);
        sv_remind_open.setSwitchItemClickWithoutChangeEvent(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean isOpen) {
               handleRemind(isOpen);
            }
        });

    }

    /**
     * Generic on/off item tied to the given key: a stored 0 checks the switch, and a click writes
     * 0 for open or 100 for closed back under that same key.
     */
    public void initSitchItem(SettingItemView sv_switch, String key) {
        int value = ShareSaveUtils.getIntFromTable(key, "setting");
        MyLog.log(ValueOfTag.Tag_Set, "value-getOrigin-" + value+"--key"+key, 2);
        sv_switch.setSwitchCheckStatue(value == 0);
        sv_switch.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean isOpen) {
                MyLog.log(ValueOfTag.Tag_Set, "value-switched-" + isOpen, 2);
                if (isOpen)
                    SharedPreferencesUtils.saveInfoInt(mApplication, key, 0, "setting");
                else
                    SharedPreferencesUtils.saveInfoInt(mApplication, key, 100, "setting");
            }
        });
    }

    /**
     * The choices are fixed strings, and the chosen one is parsed to an int and stored under the
     * fixed key Set_MaxRemind, whatever item called this. For example, position 3 stores 100 and
     * sets the label to "100".
     */
    public void showNoticMxTime(Context context, TextView tv_set_notic_max_notice) {
        final String[] data = {"10", "20", "50", "100", "1000"};
        MyDialogueUtils utils = new MyDialogueUtils(context, 3);
        utils.clear(true, true);
        utils.setBody(data);
        utils.showDia();
        utils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int position, int extra1, int extra2, AlertDialog dialog) {
                ShareSaveUtils.saveIntInTable("Set_MaxRemind", Integer.parseInt(data[position]), "setting");
                tv_set_notic_max_notice.setText(data[position]);
            }
        });
    }

    /**
     * Lists the stored begin and end times as two rows. Tapping row 0 opens the picker for the
     * begin time, and any other row opens it for the end time.
     */
    public void setBlockTime(Context context, final TextView tv_set_notice_rest_time) {
        String beginTime = ShareSaveUtils.getStringFromTable("Set_BlockBeginTime", "setting");
        String endTime = ShareSaveUtils.getStringFromTable("Set_BlockEndTime", "setting");
        final String[] s = {"开始时间 " + beginTime, "结束时间 " + endTime};
        MyDialogueUtils utils = new MyDialogueUtils(context, 3);
        utils.setBody(s);
        utils.clear(true, true);
        utils.showDia();
        utils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int position, int extra1, int extra2, AlertDialog dialog) {
                // The TextView is passed through so that setTime can refresh the "begin ~ end"
                // label after saving.
                setTime(context, position == 0, tv_set_notice_rest_time);
            }
        });
    }

    /**
     * 初始化提醒到的通知账户
     */
    public void initNoticeAccount(final Context context, final SettingItemView  settingItemView) {
        // Does nothing unless reminders are on (Set_OpenRemind is 0), so the item keeps whatever
        // visibility and text it already had.
        if (ShareSaveUtils.getIntFromTable("Set_OpenRemind", "setting")!=0){
            return;
        }
        // This call both saves the calendar accounts it finds and returns how many there are. With
        // zero or one account there is nothing to choose, so the item is hidden.
        int accountCount = CalendarEventUtils.checkCalendarAccountAndSave(context);
        if (accountCount<=1){
            settingItemView.setVisibility(View.GONE);
        }else {
            settingItemView.setRightText(CustomUtils.getAccountNoticeUse());
            settingItemView.setOnItemClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showActionView(context, settingItemView);
                }
            });
        }
    }

    /**
     * 显示可选择的提醒账号
     */
    private void showActionView(Context context, final SettingItemView  settingItemView) {
        // The options come from one stored string split on "@@@@". For example, "a@@@@b" offers
        // the two entries "a" and "b".
        FunXpopUpUtils.showBottomList(context,"选择提醒账号", ShareSaveUtils.getStringFromTable(ValueOfTag.Tag_AccountNotice).split("@@@@"), new OnPopSelectListenser() {
            @Override
            public void onSelect(int position, String text) {
                String name = ShareSaveUtils.getStringFromTable(ValueOfTag.Tag_Account_Notice_Use);
                MyLog.log(ValueOfTag.Tag_Account_Notice_Use,name+"____"+text,1);
                // Choosing the account already in use causes no calendar work at all.
                if (!name.equals(text)){//修改了，就删除旧日历然后再创建新日历
                    switchUserName(text,settingItemView);
                }

            }
        });
    }

    /**
     * 切换使用的账号
     */
    private void switchUserName(String text, SettingItemView settingItemView) {
        // The order of the steps matters. Reminders under the old account are deleted before the
        // new name is saved, so that insertRemind(7) then creates them under the new name. The
        // success path and the error path both reload the label from storage, so after a failure
        // the label shows whichever name ended up saved.
        mRootView.showLoading();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                CalendarRemindManagerUtils manager=CalendarRemindManagerUtils.getInstance(mActivity);
                manager.deleteAllCalendarReminders();//先删除旧账号的提醒数据
                ShareSaveUtils.saveStringInTable(ValueOfTag.Tag_Account_Notice_Use, text);//切换账号名字
                CalendarRemindManagerUtils.getInsertReminderUtils().insertRemind(7);//再插入数据
                // A single empty item signals that the work is done, and the value itself is
                // ignored.
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        settingItemView.setRightText(CustomUtils.getAccountNoticeUse());
                        mRootView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        settingItemView.setRightText(CustomUtils.getAccountNoticeUse());
                        mRootView.hideLoading();
                    }
                }));


    }

    /**
     * 屏蔽时间段显示设置
     *
     * @param sv_set_notice_rest_time 用来展示设置过的屏蔽时间段
     */
    public void setBlockTimeString(TextView sv_set_notice_rest_time) {
        // The literal string "null" is treated as unset. In that case the defaults are written
        // back so that later reads, including the setBlockTime dialog, see real times. The default
        // end is stored as "8:30", while times chosen in the picker are zero-padded, for example
        // "08:30".
        String beginTime = ShareSaveUtils.getStringFromTable("Set_BlockBeginTime", "setting");
        String endTime = ShareSaveUtils.getStringFromTable("Set_BlockEndTime", "setting");
        if (beginTime.equals("null")) {
            beginTime = "21:30";
            ShareSaveUtils.saveStringInTable("Set_BlockBeginTime", "21:30", "setting");
        }
        if (endTime.equals("null")) {
            endTime = "8:30";
            ShareSaveUtils.saveStringInTable("Set_BlockEndTime", "8:30", "setting");
        }
        // For example, with the defaults this shows "21:30 ~ 8:30".
        sv_set_notice_rest_time.setText(beginTime + " ~ " + endTime);
    }

    /**
     * 初始化每日提醒时间
     *
     * @param sv_notice_rest_time 每日提醒时间这个item
     */
    public void initRemindTime(final SettingItemView sv_notice_rest_time, Context context, final Activity activity) {
        // Hour and minute are read through SharedPreferencesUtils, each formatted with
        // PickTimeUtils.setCount and joined with a colon. On click, the right-hand TextView itself
        // is passed to the picker.
        int hour = SharedPreferencesUtils.getInfoInt(context, "hour", "setting");
        int minute = SharedPreferencesUtils.getInfoInt(context, "minute", "setting");
        sv_notice_rest_time.getRightText().setText(PickTimeUtils.setCount(hour) + ":" + PickTimeUtils.setCount(minute));
        sv_notice_rest_time.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickTimeUtils.showTime(activity, sv_notice_rest_time.getRightText());
            }
        });
    }

    /**
     * The picked time is padded with the local setCount and saved under the begin or end key. The
     * label is then rebuilt from storage rather than from the picked value, so it always matches
     * what was saved.
     */
    private void setTime(Context context, final boolean isBeginTime, final TextView sv_set_notice_rest_time) {
        PickTimeUtils.showTime(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
                String time = setCount(hourOfDay) + ":" + setCount(minute);
                if (isBeginTime) {//选择器：true表示设置开始时间，false表示结束时间
                    ShareSaveUtils.saveStringInTable("Set_BlockBeginTime", time, "setting");
                } else
                    ShareSaveUtils.saveStringInTable("Set_BlockEndTime", time, "setting");
                setBlockTimeString(sv_set_notice_rest_time);
            }
        });
    }

    /**
     * Only values below 10 get a leading zero, for example 9 gives "09" and 10 gives "10"; every
     * other value is returned unchanged as text.
     */
    public static String setCount(int hourOfDay) {
        if (hourOfDay >= 10)
            return String.valueOf(hourOfDay);
        else
            return "0" + hourOfDay;
    }




    /**
     * An isOpen of false leads to openRemind, and true leads to closeRemind.
     */
    private void handleRemind(boolean isOpen) {

        if (!isOpen) {//单向点击，所以条件反过来了
            openRemind();
        } else {
            closeRemind();
        }
    }

    /**
     * 开启日历提醒以及权限处理
     */
    private void openRemind() {
        // Both READ_CALENDAR and WRITE_CALENDAR are requested. If they are granted, the accounts
        // are saved before reminders are inserted, because the inserts rely on account data. If
        // they are denied, the flag is set to 100 and the view reloads through initData, so the
        // switch shows off.
        new PermissionUtils().checkPermission(mActivity, "您好，软件需要获取手机日历读写权限，来创建软件的提醒任务。",
                "获取日历权限失败，您可能会收不到来自日历的提醒！\n如果想要获取日历提醒，请到设置里面开启日历提醒。\n非常抱歉给您带来了不便！", new PermissionUtils.CheckPermissionStatue() {
                    @Override
                    public void onGetPermissionSuccess() {//获取权限成功，就开始执行业务代码

                        CalendarEventUtils.checkCalendarAccountAndSave(mActivity);//开启提醒之前先保存账号信息
                        insertRemind();
                    }

                    @Override
                    public void onGetPermissionFailed() {
                        ShareSaveUtils.saveIntInTable("Set_OpenRemind", 100, "setting");
                        mRootView.initData();
                    }
                }, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * Set_OpenRemind is written as 0 inside the background task before the inserts. If the inserts
     * throw, the error path calls handRemindSwitchAfterStatue(false), which overwrites the flag
     * with 100 and hides the content.
     */
    private void insertRemind() {
        mRootView.showLoading();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                SharedPreferencesUtils.saveInfoInt(mApplication, "Set_OpenRemind", 0, "setting");
                CalendarRemindManagerUtils.getInsertReminderUtils().insertRemind(7);//开启提醒就预插入一准备的提醒任务
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        handRemindSwitchAfterStatue(true);
                        mRootView.setItemCheckedStatue(true);
                        mRootView.hideLoading();
                        // Refreshes the account item, which initNoticeAccount skips while
                        // reminders are off.
                        mRootView.initAccountData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handRemindSwitchAfterStatue(false);
                        mRootView.setItemCheckedStatue(false);
                        mRootView.hideLoading();
                        mRootView.showMessage("日历提醒创建失败");
                    }
                }));
    }


    /**
     * 关闭日历提醒以及权限处理
     */
    private void closeRemind() {
        // If permission is denied, the flag stays 0, because the reminders already created cannot
        // be removed without that permission.
        new PermissionUtils().checkPermission(mActivity, "您好，软件需要获取手机日历读写权限，来删除日历的提醒任务。",
                "获取日历权限失败，软件创建的日历提醒无法删除，能之后可能还会收到软件创建的日历提醒！\n如果想要删除日历提醒，请到设置里面开启日历提醒。\n非常抱歉给您带来了不便！", new PermissionUtils.CheckPermissionStatue() {
                    @Override
                    public void onGetPermissionSuccess() {//获取权限成功，就开始执行业务代码
                        deleteReminder();
                    }

                    @Override
                    public void onGetPermissionFailed() {
                        // initData reloads the screen from this flag, so the switch goes back to
                        // on.
                        ShareSaveUtils.saveIntInTable("Set_OpenRemind", 0, "setting");
                        mRootView.initData();
                        mRootView.showMessage("日历提醒未删除");
                    }
                }, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * Unlike insertRemind, the error path here changes neither the flag nor the switch. It only
     * hides the loading indicator and reports that the reminders were not deleted.
     */
    private void deleteReminder() {
        mRootView.showLoading();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                CalendarRemindManagerUtils manager=CalendarRemindManagerUtils.getInstance(mActivity);
                manager.deleteAllCalendarReminders();//删除所有日历提醒
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mRootView.setItemCheckedStatue(false);
                        mRootView.hideLoading();
                        handRemindSwitchAfterStatue(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mRootView.hideLoading();
                        mRootView.showMessage("日历提醒未删除");
                    }
                }));
    }
    /**
     * 处理提醒开关按钮打开之后的逻辑
     */
    private void handRemindSwitchAfterStatue(boolean isOpen) {
        // The single place that keeps the stored flag and the visibility of the content area in
        // step after an open or close attempt.
        MyLog.log(ValueOfTag.Tag_Set, "value-switched-" + isOpen, 2);
        if (isOpen)
            SharedPreferencesUtils.saveInfoInt(mApplication, "Set_OpenRemind", 0, "setting");
        else
            SharedPreferencesUtils.saveInfoInt(mApplication, "Set_OpenRemind", 100, "setting");
        mRootView.showContentView(isOpen);
    }
}
