package com.melrovan.review.value;

import android.media.RingtoneManager;
import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

/**
 * Values shared by the screens: prices, paths, broadcast actions, reminder texts and the state of
 * the charts and the ring tone list.
 */
public class StaticValue {

    /** Price of the lifelong unlock and of a year, in yuan. */
    public static final int ACCOUNT_PRICE_MONTH = 15;
    public static final int ACCOUNT_PRICE_YEAR = 55;

    /** Cloud traffic (MB) a member may use. */
    public static final double Flow_All_COUNT = 2048.0;

    /** Folder for downloaded databases, images and files. */
    public static final String DES_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/review";

    /** Sent when a cloud download has finished. */
    public static final String ACTION_CLOUT_UPDATE = "com.melrovan.review.ACTION_CLOUD_UPDATE";

    /** Texts of the review reminders. */
    public static final String[] musicName = {"今天有任务要完成", "该复习了，趁热打铁", "温故而知新，来复习一下吧"};

    /** Titles of the notification sounds, filled once by MusicUtils; the first is the default. */
    public static List<String> musicNmaes = new ArrayList<>();
    /**
     * Shared by every screen; it stays null until something assigns it.
     */
    public static RingtoneManager ringToneManager;

    /** A time in the week the charts show, and the labels of its seven days. */
    public static long showChartData = System.currentTimeMillis();
    /**
     * Index 0 is Sunday, matching DAY_OF_WEEK - 1. This differs from getWeekByTime, where 0 is
     * Monday.
     */
    public static String[] weekDate = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String getBmobID() {
        return "BMOB_APP_ID_PLACEHOLDER";
    }

    public static String getBmobPayID() {
        return "BMOB_PAY_KEY_PLACEHOLDER";
    }
}
