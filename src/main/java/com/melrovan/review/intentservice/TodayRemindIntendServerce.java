/*
 * IntentService named after its class that holds alarm manager and pending intent fields; each
 * intent is received without any action.
 */
package com.melrovan.review.intentservice;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;

public class TodayRemindIntendServerce extends IntentService {
    private AlarmManager alarmManager;
    private PendingIntent alarmIntent;
    public TodayRemindIntendServerce() {
        super("TodayRemindIntendServerce");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
