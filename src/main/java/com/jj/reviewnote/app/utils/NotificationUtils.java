/*
 * Shows review reminders and posts notifications built elsewhere. Each reminder method checks a
 * stored setting and builds a default notification that opens HomeTActivity, with a random entry
 * of StaticValue.musicName as its text. It passes the result to showNotification, which on Android
 * O and later registers a high-importance channel and binds the builder to it before posting. Both
 * reminders use id 1, so a newer reminder replaces an older one.
 */
package com.jj.reviewnote.app.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.value.StaticValue;

public class NotificationUtils {
    public static String NOTICE_ID = "com.melrovan.review";
    public static String NOTICE_NAME = "提醒复习通知";

    /**
     * Builds a titled notification with a timestamp and a small icon; a tap launches intent
     * through a PendingIntent with request code 0.
     */
    private static Notification.Builder getDefaultBuider(Context context, String title, String text, Intent intent) {
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.drawable.luncher_x);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        builder.setContentIntent(pendingIntent);
        return builder;
    }

    public static void showNotification(Context context) {
        //如果忽略提醒，则不进行提醒
        if (isSetOk("Set_OpenRemind")) {
            Intent intent = new Intent(context, HomeTActivity.class);
            Notification.Builder builder = getDefaultBuider(context, "有新的复习任务", getText(), intent);
            showNotification(context, builder, 1);
        }
    }

    public static void showNotificationRemind(Context context) {
        //如果忽略提醒，则不进行提醒
        if (isSetOk("Set_OpenRemind")) {
            Intent homeT = new Intent(context, HomeTActivity.class);
            Notification.Builder builder = getDefaultBuider(context, "今天有任务要完成", getText(), homeT);
            showNotification(context, builder, 1);
        }
    }

    /**
     * Shared posting path, also used by NoticeUtils. On O and later, the channel must exist and be
     * set on the builder before build(). FLAG_AUTO_CANCEL is forced on after building, so every
     * notification posted here is dismissed on tap.
     */
    public static void showNotification(Context context, Notification.Builder builder, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTICE_ID, NOTICE_NAME, NotificationManager.IMPORTANCE_HIGH);
            // canBypassDnd, canShowBadge and shouldShowLights only read values and change nothing;
            // setBypassDnd further down is the call that sets the flag.
            channel.canBypassDnd();
            channel.enableLights(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.setLightColor(Color.RED);
            channel.canShowBadge();
            channel.enableVibration(true);
            channel.setBypassDnd(true);
            channel.setVibrationPattern(new long[]{100, 100, 200});
            channel.shouldShowLights();
            manager.createNotificationChannel(channel);
            builder.setChannelId(NOTICE_ID);
        }
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        manager.notify(id, notification);
    }

    public static String getText() {
        // Math.random is in [0, 1), so x runs from 0 to length - 1; e.g. with 5 names, 0.99 * 5
        // truncates to 4.
        int x = (int) (Math.random() * StaticValue.musicName.length);
        return StaticValue.musicName[x];
    }

    /**
     * Reads an int under key id from the "setting" preferences. Only the value 100 suppresses
     * reminders; any other stored value lets them show.
     */
    private static boolean isSetOk(String id) {
        int remind = SharedPreferencesUtils.getInfoInt(MyApplication.getContext(), id, "setting");

        //如果不是 100 的话，就提醒
        return remind != 100;
    }
}
