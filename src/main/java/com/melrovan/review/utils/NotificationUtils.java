/*
 * Builds and posts notifications that cancel themselves when tapped, using the app icon and the
 * current time. Each show method reads switches from SharedPreferences through isSetOk: a sound
 * URI is attached and vibration starts only when those switches are on, and the two reminder entry
 * points post something only when reminders are on. showNormalNotification shows the caller's text
 * and opens SettingActivity; showNotification shows a random entry of StaticValue.musicName and
 * opens HomeTwoActivity.
 */
package com.melrovan.review.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.note.HomeTwoActivity;
import com.melrovan.review.activity.setting.SettingActivity;
import com.melrovan.review.value.StaticValue;

public class NotificationUtils {
    public static void showNormalNotification(Context context, String title, String text, int code){
        NotificationManager mn;
        mn= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //刚开始的字眼
        Notification.Builder builder=new Notification.Builder(context);
        //通知标题
        builder.setContentTitle(title);
        //通知内容
        builder.setContentText(text);
        //获得时间
        builder.setWhen(System.currentTimeMillis());
        //小图标
        builder.setSmallIcon(R.drawable.luncher_x);


        // The sound comes from the "uri" key of the "position" preferences and is parsed as it is.
        if(isSetOk("isSound")){
            //提示音,设置成功
            String uri=SharedPreferencesUtils.getInfo
                    (context,"uri", "position");
            Uri tempPath=Uri.parse(uri);
            builder.setSound(tempPath);
        }
        if(isSetOk("isVibrate")){
            // Vibration starts here directly, not through the builder.
            VibrateUtils.beginVibrate();
        }

        Intent intentActivity=new Intent(context, SettingActivity.class);
        PendingIntent pi=PendingIntent.getActivity(context,0, intentActivity, 0);
        builder.setContentIntent(pi);
        Notification notification=builder.getNotification();
        // FLAG_AUTO_CANCEL removes the notification once the user taps it.
        notification.flags|=Notification.FLAG_AUTO_CANCEL;
        //发动通知
        mn.notify(code, notification);
    }

    public static void showNotification(Context context,String title,int code){
        NotificationManager mn;
        mn= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //刚开始的字眼
        Notification.Builder builder=new Notification.Builder(context);
        //通知标题
        builder.setContentTitle(title);
        //通知内容
        builder.setContentText(getText());
        //获得时间
        builder.setWhen(System.currentTimeMillis());
        //小图标
        builder.setSmallIcon(R.drawable.luncher_x);


        if(isSetOk("isSound")){
            //提示音,设置成功
            String uri=SharedPreferencesUtils.getInfo
                    (context,"uri", "position");
            Uri tempPath=Uri.parse(uri);
            builder.setSound(tempPath);
        }
        if(isSetOk("isVibrate")){
            VibrateUtils.beginVibrate();
        }

        Intent intentActivity=new Intent(context, HomeTwoActivity.class);
        PendingIntent pi=PendingIntent.getActivity(context,0, intentActivity, 0);
        builder.setContentIntent(pi);
        Notification notification=builder.getNotification();
        notification.flags|=Notification.FLAG_AUTO_CANCEL;
        //发动通知
        mn.notify(code, notification);
    }
    public static void showNotification(Context context) {
        if(isSetOk("Set_OpenRemind")){
            // Both reminder paths post with id 1, so a newer reminder replaces the older one
            // instead of stacking.
            showNotification(context,"有新的复习任务",1);
        }

    }
    public static void showNotificationRemind(Context context) {
        if(isSetOk("Set_OpenRemind")){
            showNotification(context,"今天有任务要完成",1);
        }
    }

    private static String getText() {
        // Math.random() lies in [0,1), so the index stays between 0 and length-1; with 5 names,
        // 0.99*5 truncates to 4. An empty array would throw.
        int i = (int) (Math.random() * StaticValue.musicName.length);
        return StaticValue.musicName[i];
    }

    // 查询该项设置是否开启，值不为100时为开启
    private static boolean isSetOk(String str){
        // Only the exact value 100 counts as off; any other value that getInfoInt returns counts
        // as on.
        int temp=SharedPreferencesUtils.getInfoInt
                (MyApplication.getContext(), str, "setting");
        if(temp!=100){
            return true;
        }else{

            return false;
        }
    }
}
