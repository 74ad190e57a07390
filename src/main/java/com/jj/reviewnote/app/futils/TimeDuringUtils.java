/*
 * Formats how long ago a millisecond timestamp was as a Chinese relative phrase, prefixed with the
 * date once a day or more has passed.
 */
package com.jj.reviewnote.app.futils;

import com.melrovan.review.utils.TimeUtilsNew;

public class TimeDuringUtils {


    public static String getTimeDuringWithTime(long time) {
        String timeDuring = getTimeDuring(time);
        // Only getTimeDuring's day branch contains 天, so the date prefix appears only after 24
        // hours have elapsed.
        if(timeDuring.contains("天")){
            return TimeUtilsNew.getDayStringByLong2(time)+"（"+timeDuring+"）";
        }else{
            return timeDuring;
        }
    }

    public static String getTimeDuring(long time) {
        long timeDuring = System.currentTimeMillis() - time;
        // Integer division truncates: 59 s gives 0 minutes and "刚刚", 90 minutes gives "1小时前", and
        // 47 hours gives "1天前".
        if (timeDuring < 60 * 60 * 1000) {
            long minute = timeDuring / (60 * 1000);
            return minute == 0 ? "刚刚" : minute + "分钟前";
        } else if (timeDuring < 24 * 60 * 60 * 1000) {
            long hour = timeDuring / (60 * 60 * 1000);
            return hour + "小时前";
        } else {
            long day = timeDuring / (24 * 60 * 60 * 1000);
            return day + "天前";
        }


    }
}
