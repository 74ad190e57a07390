/*
 * Handles the reminder broadcast. onReceive stores the context and query manager, then reloads the
 * remind hour and minute from the "setting" preferences into static fields. handleTheTask then
 * makes two independent checks. It shows a general notification when review notes match the recent
 * scan window. It shows the remind notification when reminders are on, the clock matches the
 * remind time and today has pending items.
 */
package com.melrovan.review.intentservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jj.reviewnote.app.utils.NotificationUtils;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.TimeUtilsNew;

public class TodayRemindReceiver extends BroadcastReceiver {
    /**
     * Public action string that identifies this reminder broadcast.
     */
    public static final String TODAY_REMIND_RECEIVE="com.melrovan.review.TODAY_REMIND_RECEIVE";

    private Context context;

    public QueryManager manager;
    private OperationDao operate;
    /**
     * 2 minutes in milliseconds (120000); getDataSize looks back twice this, 4 minutes.
     */
    public static int refreshDuring = 2 * 60 * 1000;

    /**
     * The remind time chosen in the settings ("hour" and "minute" of the "setting" table).
     */
    private static int hour;
    private static int minute;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored before handleTheTask, because checkRemind reads preferences through this field.
        this.context = context;
        manager = QueryManager.getManager();
        // Reloaded on every broadcast, so a changed setting takes effect on the next one.
        hour = SharedPreferencesUtils.getInfoInt(context, "hour", "setting");
        minute = SharedPreferencesUtils.getInfoInt(context, "minute", "setting");
        handleTheTask(context);
    }

    private void handleTheTask(Context context) {
        // Both notifications can appear on the same broadcast, since the two checks are separate.
        if(getDataSize()>0){
            NotificationUtils.showNotification(context);
        }

        // && short-circuits: the preference check runs first, then the clock check, and the
        // database query runs only if both pass.
        if(checkRemind() && checkInRemindTime() && getToReviewData()>0  ){
            NotificationUtils.showNotificationRemind(context);
        }
    }

    private int getDataSize(){
        long nw = System.currentTimeMillis();
        // Passes the last 4 minutes (nw - 240000 to nw) and the span from the start of today to
        // now.
        return  manager.getReviewNoteQuery().getRemindEveryScan(nw - 2* refreshDuring,nw,
                TimeUtilsNew.getTimeBeginOfDay(nw),nw).list().size();
    }

    private int getToReviewData(){

        long todayBegin = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        // The end of today is set 24 hours (86400000 ms) after its start.
        long todayEnd = todayBegin + 86400000L;
        return manager.getReviewNoteQuery().getTodayHasTodo(todayBegin,todayEnd).list().size();
    }

    private boolean checkRemind(){
        // Only a stored value of 100 turns the reminder off; any other value, including the
        // default, leaves it on.
        return SharedPreferencesUtils.getInfoInt(context,"Set_OpenRemind","setting")!=100;
    }

    // true when the current time is within two minutes of hour:minute
    private boolean checkInRemindTime(){
        int hourNow = Integer.parseInt(TimeUtilsNew.getStringTimeByLong(System.currentTimeMillis(),"HH"));
        int minuteNow = Integer.parseInt(TimeUtilsNew.getStringTimeByLong(System.currentTimeMillis(),"mm"));
        // The hour must match exactly and the minutes may differ by at most 1: for 8:30, the times
        // 8:29, 8:30 and 8:31 pass and 8:32 fails.
        if(hourNow==hour && Math.abs(minuteNow - minute)<2){
            return true;
        }else{
            return false;
        }
    }

}
