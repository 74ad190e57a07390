/*
 * Backs a notice-settings screen. It reads and writes integer and string entries in the "setting"
 * table, where an integer 0 means a switch is on and 100 means off. It also opens list dialogs to
 * pick the maximum reminder count and the begin and end of a block time window. Flipping the
 * calendar reminder switch first asks for calendar read and write permission. It then inserts or
 * deletes calendar reminders on the computation scheduler and updates the view from the main
 * thread. initSitchItemOpenRemind must run before that switch is used, because it stores the
 * Activity that the permission checks need.
 */
package com.jj.reviewnote.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.PermissionUtils;
import com.jj.reviewnote.app.futils.calendar.CalendarRemindManagerUtils;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mirko.android.datetimepicker.time.RadialPickerLayout;
import mirko.android.datetimepicker.time.TimePickerDialog;

@ActivityScope
public class MySetingNoticePresenter extends BasePresenter<MySetingNoticeContract.Model, MySetingNoticeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Taken from QueryManager.getManager() at construction. It supplies the review notes whose
     * reminders are inserted, and it is set to null in onDestroy.
     */
    private QueryManager queryManager;

    /**
     * Set only in initSitchItemOpenRemind. handleRemind passes it to PermissionUtils, and the
     * delete path passes it to CalendarRemindManagerUtils.
     */
    private Activity mActivity;
    /**
     * Collects the reminder insert and delete subscriptions so onDestroy can dispose any still
     * running when the screen goes away.
     */
    private final CompositeDisposable remindDisposables = new CompositeDisposable();

    @Inject
    public MySetingNoticePresenter(MySetingNoticeContract.Model model, MySetingNoticeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        queryManager=QueryManager.getManager();

    }
    /**
     * Pads to two digits for time text. For example, 7 gives "07", 0 gives "00", and 23 is
     * returned unchanged as "23".
     */
    public static String setCount(int count){
        if (count>=10){return String.valueOf(count);}else {return "0"+count;}
    }

    @Override
    public void onDestroy() {
        // Disposing pending reminder work first means its consumers can no longer call mRootView
        // once teardown begins.
        remindDisposables.clear();
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        queryManager=null;
    }

    public void initSitchItemOpenRemind(Activity activity, SettingItemView settingItemView, final String key){
        mActivity=activity;
        // Stored 0 shows the switch on and the content view visible. Any other value, such as the
        // 100 written for off, shows both as off.
        int  value=ShareSaveUtils.getIntFromTable(key,"setting");
        MyLog.log(ValueOfTag.Tag_Set,"value-getOrigin-"+value+"--key"+key,2);
        settingItemView.setSwitchCheckStatue(value==0);
        mRootView.showContentView(value==0);
        // The listener passes the switch's state from before the click. handleRemind reads false
        // as "start enabling" and true as "start disabling". The visible state changes only
        // through mRootView.setItemCheckedStatue once the calendar work succeeds.
        settingItemView.setSwitchItemClickWithoutChangeEvent(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean isSwitchOpen) {
                handleRemind(isSwitchOpen);
            }
        });
    }



    public void initSitchItem(SettingItemView settingItemView, final String key){
        int  value=ShareSaveUtils.getIntFromTable(key,"setting");
        MyLog.log(ValueOfTag.Tag_Set,"value-getOrigin-"+value+"--key"+key,2);
        settingItemView.setSwitchCheckStatue(value==0);
        settingItemView.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean isSwitchOpen) {
                MyLog.log(ValueOfTag.Tag_Set,"value-switched-"+isSwitchOpen,2);
                // Generic switch: on stores 0 and off stores 100 under the given key, in the same
                // "setting" table read above.
                if (isSwitchOpen){
                    SharedPreferencesUtils.saveInfoInt(mApplication,key,0,"setting");
                    //开关为真
                }else {
                    //开关为假
                    SharedPreferencesUtils.saveInfoInt(mApplication,key,100,"setting");
                }
            }
        });
    }
    public void showNoticMxTime(Context context, TextView textView){
        // The chosen label is parsed back to an int for Set_MaxRemind. For example, tapping "50"
        // stores 50 and sets the text to "50".
        final String[] data=new String[]{"10","20","50","100","1000"};
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 3);
        myDialogueUtils.clear(true, true);
        myDialogueUtils.setBody(data);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int position, int listPosition, int listId, AlertDialog alertDialog) {
                ShareSaveUtils.saveIntInTable("Set_MaxRemind",Integer.parseInt(data[position]),"setting");
                textView.setText(data[position]);
            }
        });
    }

    public void setBlockTime(Context context, TextView textView){
        // The two rows show the current stored bounds. Tapping row 0 edits the begin time, and any
        // other row edits the end time.
        String beginTime=ShareSaveUtils.getStringFromTable("Set_BlockBeginTime","setting");
        String endTime=ShareSaveUtils.getStringFromTable("Set_BlockEndTime","setting");
        final String[] data=new String[]{"开始时间 "+beginTime,
                "结束时间 "+endTime
        };
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 3);
        myDialogueUtils.clear(true, true);
        myDialogueUtils.setBody(data);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int position, int listPosition, int listId, AlertDialog alertDialog) {
                // position==0 selects the begin key in setTime. Any other position writes the end
                // key.
                setTime(context,position==0, textView);
            }
        });
    }

    public void setBlockTimeString(TextView textView){
        String beginTime=ShareSaveUtils.getStringFromTable("Set_BlockBeginTime","setting");
        String endTime=ShareSaveUtils.getStringFromTable("Set_BlockEndTime","setting");
        // An unset entry is compared against the text "null". Each missing bound is replaced by
        // its default and saved, so setBlockTime later shows the same value.
        if (beginTime.equals("null")){
            beginTime="21:30";
            ShareSaveUtils.saveStringInTable("Set_BlockBeginTime","21:30","setting");
        }
        if (endTime.equals("null")){
            endTime="8:30";
            ShareSaveUtils.saveStringInTable("Set_BlockEndTime","8:30","setting");

        }
        // With both defaults this reads "21:30 ~ 8:30". Times picked in the dialog are
        // zero-padded, for example "08:30".
        textView.setText(beginTime+" ~ "+endTime);
    }


    private void setTime(Context context, final boolean isBeginTime, final TextView textView){
        PickTimeUtils.showTime(context,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(RadialPickerLayout radialPickerLayout, int hourOfDay, int minute) {
                        // For example, hour 7 and minute 5 give "07:05", which is stored under the
                        // begin or end key chosen by the tapped row.
                        String times=setCount(hourOfDay)+":"+setCount(minute);
                        if (isBeginTime){
                            ShareSaveUtils.saveStringInTable("Set_BlockBeginTime"
                                    ,times,"setting");
                        }else {
                            ShareSaveUtils.saveStringInTable("Set_BlockEndTime"
                                    ,times,"setting");
                        }
                        // Redraws the label from storage. If the other bound is still unset, this
                        // also saves its default.
                        setBlockTimeString(textView);
                    }
                });
    }

    /**
     * isSwitched is the state before the click. False runs the enable branch, and true runs the
     * disable branch.
     */
    private void handleRemind(boolean isSwitched){
        if (!isSwitched){
            //本来是关闭，开启事件逻辑
            new PermissionUtils().checkPermission(mActivity,"您好，软件需要获取手机日历读写权限，来创建软件的提醒任务。"
                    , "获取日历权限失败，您可能会收不到来自日历的提醒！\n如果想要获取日历提醒，请到设置里面开启日历提醒。\n非常抱歉给您带来了不便！", new PermissionUtils.CheckPermissionStatue() {
                @Override
                public void onGetPermissionSuccess() {
                    mRootView.showLoading();
                    // The database read and calendar insert run on the computation scheduler. Only
                    // the consumers, which are observed on the main thread, touch the view.
                    remindDisposables.add(Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                            // Saves on (0) before reading the notes. handRemindSwitchAfterStatue
                            // saves 0 again after a successful insert.
                            SharedPreferencesUtils.saveInfoInt(mApplication,"Set_OpenRemind",0,"setting");
                            List reviewNotes=queryManager.getReviewNoteQuery()
                                    .getRestRemindRevieNotes();
                            // Every review note returned by getRestRemindRevieNotes is handed to
                            // insertReminders in one call. The logged count is that list's size.
                            CalendarRemindManagerUtils.getInsertReminderUtils()
                                    .insertReminders(reviewNotes);
                            MyLog.log(ValueOfTag.Tag_Calendar,"insertCount_"+reviewNotes.size(),4);
                            // The single emission only signals completion. A failure here is
                            // handled by the error consumer, which hides the loading.
                            e.onNext("");
                        }
                    }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new Consumer<String>() {
                                @Override
                                public void accept(@NonNull String data) throws Exception {
                                    // Success stores on, shows the content view, marks the switch
                                    // checked, and then hides the loading indicator.
                                    handRemindSwitchAfterStatue(true);
                                    mRootView.setItemCheckedStatue(true);
                                    mRootView.hideLoading();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    mRootView.hideLoading();
                                    mRootView.showMessage("日历提醒创建失败");
                                }
                            }));
                }
                @Override
                public void onGetPermissionFailed() {
                    // Without permission no reminders are created, so the setting is stored as off
                    // (100) and the view is asked to initData.
                    ShareSaveUtils.saveIntInTable("Set_OpenRemind",100,"setting");
                    mRootView.initData();
                }
            }, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        }else {
            //本来是开启，关闭事件逻辑
            new PermissionUtils().checkPermission(mActivity,"您好，软件需要获取手机日历读写权限，来删除日历的提醒任务。"
                    , "获取日历权限失败，软件创建的日历提醒无法删除，能之后可能还会收到软件创建的日历提醒！\n如果想要删除日历提醒，请到设置里面开启日历提醒。\n非常抱歉给您带来了不便！", new PermissionUtils.CheckPermissionStatue() {
                @Override
                public void onGetPermissionSuccess() {
                    mRootView.showLoading();
                    remindDisposables.add(Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                            // Unlike the insert path, this obtains the reminder utility with
                            // mActivity as an argument before deleting all reminders.
                            CalendarRemindManagerUtils.getInsertReminderUtils(mActivity).deleteAllCalendarReminders();
                            e.onNext("");
                        }
                    }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new Consumer<String>() {
                                @Override
                                public void accept(@NonNull String data) throws Exception {
                                    // Success unchecks the switch and hides loading. Then
                                    // handRemindSwitchAfterStatue stores off (100) and hides the
                                    // content view.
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
                @Override
                public void onGetPermissionFailed() {
                    // Without permission the reminders cannot be deleted, so the setting is kept
                    // on (0), the view re-runs initData, and a message is shown.
                    ShareSaveUtils.saveIntInTable("Set_OpenRemind",0,"setting");
                    mRootView.initData();
                    mRootView.showMessage("日历提醒未删除");
                }
            }, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        }
    }

    /**
     * Called only from the two success consumers. True stores 0 and false stores 100 under
     * Set_OpenRemind, and the content view is shown or hidden to match.
     */
    private void handRemindSwitchAfterStatue(boolean isSwitched){
        MyLog.log(ValueOfTag.Tag_Set,"value-switched-"+isSwitched,2);
        if (isSwitched){
            SharedPreferencesUtils.saveInfoInt(mApplication,"Set_OpenRemind",0,"setting");
            //开关为真
        }else {
            //开关为假
            SharedPreferencesUtils.saveInfoInt(mApplication,"Set_OpenRemind",100,"setting");
        }
        mRootView.showContentView(isSwitched);
    }


}
