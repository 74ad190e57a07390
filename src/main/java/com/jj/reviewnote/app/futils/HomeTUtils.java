/*
 * Remembers a date chosen on the home screen for the rest of the day it was chosen.
 * saveChangeDataTimeOperate stores both the chosen date and the moment of the change in MMKV. The
 * getters first check that the change happened today, and only then use the stored date; otherwise
 * they fall back to today. getSetTime returns a label and getSetTimeLong a start-of-day time,
 * using matching branches.
 */
package com.jj.reviewnote.app.futils;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.utils.TimeUtilsNew;

public class HomeTUtils {

    /**
     * MMKV keys for the chosen date and for when it was set; the two are always written together.
     */
    private static String Set_Time_Data_1122 = "Set_Time_Data_1122";
    private static String Operate_Time_119 = "Operate_Time_119";





    /**
     * time is the chosen date in milliseconds, while the stored operate time is the current time,
     * not time.
     */
    public static void saveChangeDataTimeOperate(long time) {
        MyLog.log(ValueOfTag.Tag_Home_Set_Time, "save time" + time, 6);
        MMKVUtils.saveLong(Operate_Time_119, System.currentTimeMillis());
        MMKVUtils.saveLong(Set_Time_Data_1122, time);
    }

    public static String getSetTimeForHome() {
        String timeString = getSetTime();
        if (timeString.equals("今日")) {
            return "今日";
        }
        return timeString;
    }

    /**
     * Example: a chosen date other than today gives " （MM月dd日)" to append to an item label, and
     * today gives an empty suffix.
     */
    public static String getSetTimeForItem() {
        String timeString = getSetTime();
        if (timeString.equals("今日")) {
            return "";
        }
        return " （" + timeString + ")";
    }

    /**
     * Example: a date three days ahead, chosen today, returns that date as MM月dd日 until midnight.
     * On the next day the operate check fails and the label falls back to 今日. A stored -1, or a
     * stored date equal to today, also gives 今日.
     */
    public static String getSetTime() {
        boolean isSameOperate = checkIsTheSameDay();
        MyLog.log(ValueOfTag.Tag_Home_Set_Time, "isSameOperate__" + isSameOperate, 5);
        if (isSameOperate) {
            //意味着今天有改日期操作
            long timeString = MMKVUtils.getLong(Set_Time_Data_1122);
            if (timeString == -1L) {
                return "今日";
            }
            boolean isSameSetTime = checkIsTheSameDay(timeString);
            MyLog.log(ValueOfTag.Tag_Home_Set_Time, "isSameSetTime" + isSameSetTime, 5);
            if (isSameSetTime) {
                //今天的设置日期是今天
                return "今日";
            } else {
                return TimeUtilsNew.getStringTimeByLong(timeString, "MM月dd日");
            }
        } else {
            //意味着今天没有操作日期
            return "今日";
        }
    }

    /**
     * Each branch passes its result through getTimeBeginOfDay, so callers always get a
     * start-of-day value.
     */
    public static long getSetTimeLong() {
        //      意味着如果今天有操作日期 返回的就是操作日期，如没有，就是今天
        boolean isSameOperate = checkIsTheSameDay();
        MyLog.log(ValueOfTag.Tag_Home_Set_Time, "isSameOperate__" + isSameOperate, 5);
        if (isSameOperate) {
            //意味着今天有改日期操作
            long timeString = MMKVUtils.getLong(Set_Time_Data_1122);
            if (timeString == -1L) {
                return TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
            }
            boolean isSameSetTime = checkIsTheSameDay(timeString);
            MyLog.log(ValueOfTag.Tag_Home_Set_Time, "isSameSetTime" + isSameSetTime, 5);
            if (isSameSetTime) {
                //今天的设置日期是今天
                return TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
            } else {
                return TimeUtilsNew.getTimeBeginOfDay(timeString);
            }
        } else {
            //意味着今天没有操作日期
            return TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        }
    }


    /**
     * True only if the last date change happened on the current day; a missing key reads as the
     * getLong default of -10.
     */
    public static boolean checkIsTheSameDay() {
        long lastOperateTime = MMKVUtils.getLong(Operate_Time_119);
        MyLog.log(ValueOfTag.Tag_Home_Set_Time, "isSameOperate__" + lastOperateTime, 6);
        long a = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        MyLog.log(ValueOfTag.Tag_Home_Set_Time, "isSameOperate__a-" + a, 6);
        long b = TimeUtilsNew.getTimeBeginOfDay(lastOperateTime);
        MyLog.log(ValueOfTag.Tag_Home_Set_Time, "isSameOperate__b-" + b, 6);
        return a == b;
    }

    public static boolean checkIsTheSameDay(long timeData) {
        long a = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        long b = TimeUtilsNew.getTimeBeginOfDay(timeData);
        return a == b;
    }


}
