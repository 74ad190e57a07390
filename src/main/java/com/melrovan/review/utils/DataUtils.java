/*
 * Converts time spans given as a unit code and an amount into minutes, milliseconds or days. Codes
 * 0 to 4 mean minute, hour, day, month and year, with a 30-day month and a 360-day year.
 */
package com.melrovan.review.utils;

import com.melrovan.review.R;

import de.greenrobot.daoreview.Time;

import java.util.List;

public class DataUtils {
   //使用一个名称中间值进行数据转换
   private  static String[] names={InternationalUtils.getString(R.string.base_minute),InternationalUtils.getString(R.string.base_hour),InternationalUtils.getString(R.string.base_day),InternationalUtils.getString(R.string.base_month),InternationalUtils.getString(R.string.base_year)};


    /**
     * 传入的是1,5 返回的是分钟数
     * @param type
     * @param time
     * @return
     */
   public  static long getAllTimeDuring(int type, int time){

       // Example: type 1, time 5 gives 60 * 5 = 300 minutes.
       return getDuringByType(type)*time;
   }


    /**
     * 传入的是1.返回的是小时
     * @param type
     * @return
     */
   public  static String getTypeNameByType(int type){
       // names is filled from string resources at class load, so the application context must
       // already exist; a type outside 0 to 4 throws ArrayIndexOutOfBoundsException.
       return DataUtils.names[type];
   }


    /**
     * 通过类型获取分钟数
     * @param type
     * @return
     */
    public static int getDuringByType(int type){

       int during=0;
       // Unknown codes leave during at 0, so any total built on them is 0.
       switch (type){
           case 0:
               during=1;
               break;
           case 1:
               during=60;
               break;
           case 2:
               during=60*24;
               break;
           case 3:
               during=60*24*30;
               break;
           case 4:
               during=60*24*30*12;
               break;
       }

        return during;
    }


    /**
     * 通过类型和分钟数之间的关系替换数据
     * @param amount  数量
     * @param type   类型
     * @param base  基准
     * @return
     */
   public static long getAllTime(long amount, int type, long base){

       return   base+(amount*getDuringByType(type));
   }
    /**
     * Milliseconds version: amount 2, type 2, base 0 gives 2 * 1440 * 60000 = 172,800,000.
     */
    public static long getAllTimeMi(long amount, int type, long base){
        return   base+(amount*getDuringByType(type)*60*1000);
    }

    public static long countAllCastTime(List<Time>  times){
        long allDuring=0;
        //最小部分分钟
        for (Time time:times){
            allDuring=allDuring+DataUtils.getAllTimeMi(time.getTime_during(),time.getTime_type(),0);
        }
        // Truncates to whole days: spans summing to 36 hours return 1, and an empty list returns
        // 0.
        return allDuring/24/60/60/1000;
    }


    /**
     * Truncates to whole days: 2880 minutes gives 2, and 1439 gives 0.
     */
    public static int getDaybyMIn(long mins){
        return  (int)(mins/(24*60));
    }

}
