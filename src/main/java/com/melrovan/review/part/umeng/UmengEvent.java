/*
 * Supplies event-name constants grouped by screen, and builds per-event maps tagged with the
 * current clock time and a device id that persists across launches. Both add methods get the id
 * through getDeviceId. That method reads shared preferences only while its static cache is blank
 * and serves the cached copy after that, so the first call needs a working Context.
 */
package com.melrovan.review.part.umeng;

import android.content.Context;

import com.melrovan.review.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UmengEvent {

    /**
     * Builds a map with userId set to the persistent device id and time set to the current epoch
     * milliseconds as a string.
     */
    public static void addEvent(Context context,String name){
        Map map=new HashMap<>();
        map.put("userId",getDeviceId(context));
        map.put("time",String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Fills the same two entries as addEvent; the time entry comes from the system clock, not from
     * the time argument.
     */
    public static void addEventInt(Context context, String name, int time){
        Map map=new HashMap<>();
        map.put("userId",getDeviceId(context));
        map.put("time",String.valueOf(System.currentTimeMillis()));
    }



    /**
     * Process-wide cache for the id; while it is blank, getDeviceId consults preferences.
     */
    private static String deviceId="";

    /**
     * Returns the cached id when set. Otherwise it loads the id from the device store. When that
     * store holds the text null, it generates a random UUID, saves it back and caches it, so later
     * launches read the same id.
     */
    private static String getDeviceId(Context context){

       if(deviceId.trim().length()==0){


           deviceId= SharedPreferencesUtils.getInfo(context,"device","device");
           // Compares against the literal text null, so the no-value case depends on getInfo
           // returning that string.
           if(deviceId.equals("null")){
               deviceId=UUID.randomUUID().toString();
               SharedPreferencesUtils.saveInfo(context,"device",deviceId,"device");
               return deviceId;
           }else{
               return deviceId;
           }

       }else{
           return deviceId;
       }
    }



//type

    public static String type_add="type_add";
    /**
     * Every constant's value equals its field name, so an event recorded with type_add carries the
     * text type_add.
     */
    public static String type_showDetail="type_showDetail";
    public static String type_reName="type_reName";
    public static String type_del="type_del";
    public static String type_setDefault="type_setDefault";
    public static String type_sort="type_sort";
    public static String type_stop="type_stop";
    public static String type_InDetail="type_InDetail";
    public static String type_InNoteDeatil="type_InNoteDeatil";
    public static String type_delSuccess="type_delSuccess";
    public static String type_addSuccess="type_addSuccess";

//home

    public static String home="home";
    public static String home_addReview="home_addReview";
    public static String home_unComplete="home_unComplete";
    public static String home_complete="home_complete";
    public static String home_showMenu="home_showMenu";
    public static String home_showMenu_click="home_showMenu_click";
    public static String home_setting="home_setting";
    public static String home_InModel="home_InModel";
    public static String home_InPlan="home_InPlan";
    public static String home_InType="home_InType";
    public static String home_InDetail_yes="home_InDetail_yes";
    public static String home_InDetail_no="home_InDetail_no";


//model

    public static String model_add="model_add";
    public static String model_del="model_del";
    public static String model_reName="model_reName";
    public static String model_setDefault="model_setDefault";
    public static String model_edit="model_edit";
    public static String model_InDetail="model_InDetail";
    public static String model_addItem="model_addItem";
    public static String model_delItem="model_delItem";
    public static String model_editItem="model_editItem";
    public static String model_addNote="model_addNote";

//plan

    public static String ana_creat="ana_creat";
    /**
     * The plan group uses the ana_ prefix rather than plan_, so plan events are found by searching
     * for ana_.
     */
    public static String ana_double_creat="ana_double_creat";
    public static String ana_double_creat_in="ana_double_creat_in";
    public static String ana_plan="ana_plan";
    public static String ana_double_plan="ana_double_plan";
    public static String ana_double_plan_in="ana_double_plan_in";
    public static String ana_need="ana_need";
    public static String ana_double_need="ana_double_need";
    public static String ana_double_need_in="ana_double_need_in";
    public static String ana_click="ana_click";
    public static String ana_time_pick="ana_time_pick";
    public static String ana_time_pre="ana_time_pre";
    public static String ana_time_next="ana_time_next";
    public static String ana_time_back="ana_time_back";


//note

    public static String note_edit="note_edit";
    public static String note_detail="note_detail";
    public static String note_checkProgress="note_checkProgress";
    public static String note_stopReview="note_stopReview";
    public static String note_addReview="note_addReview";
    public static String note_delSuccess="note_delSuccess";
    public static String note_del="note_del";
    public static String note_stopReviewSuccess="note_stopReviewSuccess";

    public static String note_noEdit="note_noEdit";
    public static String note_editContent="note_editContent";
    public static String note_editTitle="note_editTitle";
    public static String note_editType="note_editType";
    public static String note_modelDetail="note_modelDetail";

}
