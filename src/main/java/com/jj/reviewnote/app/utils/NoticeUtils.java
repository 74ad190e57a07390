/*
 * Builds and posts notifications for uploads and general notices. getNotification only returns a
 * Notification and leaves posting to the caller. Both showNoteice overloads hand a configured
 * builder to NotificationUtils.showNotification, which registers the channel on Android O and
 * later and then posts under the given id.
 */
package com.jj.reviewnote.app.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

public class NoticeUtils {
    public static String NOTICE_ID = "RemindNormalNoticeID";
    public static String NOTICE_NAME = "提醒状态通知";
    public static int NORMAL = 1;

    /**
     * On Android O and later, registers a silent channel (IMPORTANCE_NONE) with private lockscreen
     * visibility. It then builds an ongoing notification whose tap opens
     * FileUploadManagerActivity. Creating a channel again with the same id does not add a second
     * channel.
     */
    public static Notification getNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "com.melrovan.review";
            String channelName = "附件上传通知";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager notificationManager = (NotificationManager) MyApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            Intent notificationIntent = new Intent(context, FileUploadManagerActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
            Notification.Builder notification = new Notification.Builder(MyApplication.getContext(), NOTIFICATION_CHANNEL_ID)
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.greenicon_128)
                    .setContentTitle("附件在上传中 ...")
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .setContentIntent(pendingIntent);
            return notification.build();
        } else {
            // Older versions have no channels, so the builder is made from the context alone and
            // carries a timestamp, a large icon and fixed texts. Auto-cancel is off, so a tap does
            // not dismiss it.
            Notification.Builder builder = new Notification.Builder(context);
            builder.setWhen(System.currentTimeMillis());
            builder.setAutoCancel(false);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.greenicon_128));
            builder.setContentText("数据上传");
            builder.setContentTitle("this is title");
            return builder.build();
        }
    }

    /**
     * Posts a notice with the given title and text. Reusing an id replaces the earlier notice that
     * has that id. can sets auto-cancel on the builder, but showNotification then adds
     * FLAG_AUTO_CANCEL to the built notification in every case.
     */
    public static void showNoteice(String title, String text, int id, boolean can) {
        Context context = MyApplication.getContext();
        Notification.Builder builder = new Notification.Builder(context);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(can);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.greenicon_128));
        builder.setContentTitle(title);
        builder.setContentText(text);
        NotificationUtils.showNotification(context, builder, id);
    }

    /**
     * Works like the overload above, and also sets a content intent fired on tap and a small icon.
     */
    public static void showNoteice(String title, String text, int id, boolean can, PendingIntent pendingIntent) {
        Context context = MyApplication.getContext();
        Notification.Builder builder = new Notification.Builder(context);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(can);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.mipmap.ic_music_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.greenicon_128));
        builder.setContentTitle(title);
        builder.setContentText(text);
        NotificationUtils.showNotification(context, builder, id);
    }
}
