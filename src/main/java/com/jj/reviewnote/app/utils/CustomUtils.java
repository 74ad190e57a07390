/*
 * Reads app switches, screen orientation and account notice settings, and rate-limits repeated
 * actions. Switches are ints from two stores, the "setting" table through SharedPreferencesUtils
 * and the ShareSaveUtils table. Each private helper maps a stored value to a boolean by its own
 * rule: zero against nonzero, or exactly 100. Timer checks go through during, which stores the
 * last trigger time under a key and returns true at most once per interval.
 */
package com.jj.reviewnote.app.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.melrovan.review.MyApplication;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

public class CustomUtils {

    /**
     * When true, both detail block checks report closed whatever the stored settings say.
     */
    public static boolean isCloseBlock = false;

    /******************
     * 上传用户图片,间隔一天
     * @return
     */
    public static boolean isTimeUploadUserImage() {
        String key = "during_remind_isTimeUploadUserImage_12323";
        // One day is 86,400,000 ms.
        long oneDay = 24 * 60 * 60 * 1000;

        return during(key,oneDay);

    }

    /******************
     * 更新首页日历,间隔 3秒
     * @return
     */
    public static boolean isTimeRefreshCalendar() {
        String key = "during_remind_refresh_calendar_12567";
        // 60 * 50 is 3,000 ms, which is three seconds.
        long needTime = 60 * 50;
        return  CustomUtils.during(key,needTime);
    }

    /******************
     * 需要完成的日历更新,间隔 180秒
     * @return
     */
    public static boolean isTimeRefreshCalendarFneedDone() {
        String key = "during_remind_refresh_calendar_12567_need";
        // 180,000 ms, three minutes.
        long needTime = 1000 * 60 * 3;
        return  CustomUtils.during(key,needTime);
    }

    public static boolean isTimeToRemindUploadImage() {
        String key = "during_remind_upload_image_12567";
        // 900,000 ms, fifteen minutes.
        long needTime = 1000 * 60 * 15;
        return  CustomUtils.during(key,needTime);
    }

    public static boolean during(String key,long needTime) {
        long last = ShareSaveUtils.getLongFromTable(key);
        // Elapsed time must exceed needTime; for example, with 180,000 and a last trigger at t, a
        // call at t + 100,000 returns false and one at t + 200,000 saves the new time and returns
        // true.
        if (System.currentTimeMillis() - last > needTime) {
            ShareSaveUtils.saveLongInTable(key,System.currentTimeMillis());
            return true;
        }
        return false;
    }


    public static boolean checkIsWifiUploadClose() {

        //只在wifi下上传
        int wifiPermite = SharedPreferencesUtils.getInfoInt(MyApplication.getContext(), "Set_WifiSaveImage", "setting");

        // Only the stored value 100 counts as closed; every other value, 0 included, returns
        // false.
        if (wifiPermite == 100) {
            return true;
        } else {
            return false;
        }
    }


    /************************
     * 账号通知方式,保存格式为 id#名称
     *
     * @return
     */
    public static String getAccountNoticeUse() {

        String statue = ShareSaveUtils.getStringFromTable(ValueOfTag.Tag_Account_Notice_Use);
        // The stored value is "id#name"; for example, "2#Email" returns "Email", and a value
        // without "#" returns "Phone".
        String[] statueArray = statue.split("#");
        if (statueArray.length > 1) {
            return statueArray[1];
        } else {

            return "Phone";

        }
    }

    public static int getAccountNoticeUseID() {

        String statue = ShareSaveUtils.getStringFromTable(ValueOfTag.Tag_Account_Notice_Use);
        String[] statueArray = statue.split("#");
        if (statueArray.length > 1) {
            // "2#Email" gives 2; a non-numeric id part throws NumberFormatException.
            return Integer.parseInt(statueArray[0]);

        } else {

            return 1;

        }
    }


    /***********************
     * 只允许竖屏
     */
    public static void onlyPortraion(Activity cuttentActivity) {
        try {
            // Any exception from the orientation request is swallowed.
            cuttentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
    }

    /******************
     * 初始化屏幕朝向
     */
    public static void handScreenOrigin(Activity cuttentActivity) {
        try {
            // 1 gives reverse landscape, 2 sensor, 3 unspecified, and any other value portrait.
            int origin = ShareSaveUtils.getIntFromTable(ValueOfTag.Tag_ScreenOrigin);
            if (origin == 1) {
                cuttentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            } else if (origin == 2) {
                cuttentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else if (origin == 3) {
                //自适应
                cuttentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                //竖屏
                cuttentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {
        }
    }


    /*************************
     * 保存笔记连续开关
     */
    public static boolean checkSaveNoteContinueClose() {

        return checkIsClose("Set_Open_Save_Note_Continue");

    }


    /*************************
     * 选择图片用我自己的的API开关
     */
    public static boolean checkSelectImageUseMine() {

        return checkIsClose("Set_Select_Image");

    }


    /*************************
     * 完成后删除今日提醒开关
     */
    public static boolean checkCompleteDelTodayRemind() {

        // Negated, so this is true when the stored value is 0; the key includes a trailing space
        // and matches only a value stored under that exact key.
        return !checkIsClose("Set_Complete_Del_Calendar ");

    }


    /***************************
     * 左右滑动开关
     * @return
     */
    public static boolean checkSwipeReview() {

        // True when the stored value is 0.
        return  !checkIsClose("SetSwipeReview");
    }




    /***************************
     * 统计标题中数量
     * @return
     */
    public static boolean checkOpenTitleCount() {

       // True when the stored value is nonzero.
       return checkIsClose("Set_Open_Title_Count");
    }

    /***************************
     * 是否使用webview
     * @return
     */
    public static boolean isUseWebView() {

        return checkIsClose("Set_Simple");
    }

    /***************************
     * 支持连续添加
     * @return
     */
    public static boolean checkOpenContinueAdd() {

        // True when the stored value is 0.
        return checkOpen("Set_Open_Continue_Add");
    }



    /*************************
     * 悬浮按钮开关
     */
    public static boolean checkShowTransFloatButtonClose() {
        //悬浮按钮开关
        return checkIsClose("Set_Open_Query_Word");

    }

    /*************************
     * 显示分组开关
     */
    public static boolean checkShowGroup() {

        return checkIsClose("Set_Open_Group");
    }

    /*************************
     * 首页进度
     */
    public static boolean checkShowHomeReviewProgressClose() {

        // True only when the shared-file value is exactly 100.
        return checkIsCloseNOTable("Set_Review_Progress");

    }

    /*************************
     * 显示首页的tag
     */
    public static boolean checkShowHomeTag() {

        return checkIsCloseNOTable(ValueOfTag.Home_Item_Tag_Statue);

    }

    /*************************
     * 类型统计是否开启
     *
     */
    public static boolean checkTypeCountIsClose() {

        return checkIsClose("Set_TypeCount");

    }

    /*************************
     * 高亮块是否开启,true表示关闭,false表示打开
     *
     */
    public static boolean checDetailBlockViewIsClose() {

        if (isCloseBlock) return true;
        // Negated: stored 0 returns true (closed), any nonzero value returns false (open).
        return !checkIsClose("Set_NoteDetailBlock");

    }


    /*************************
     * 图片高亮块是否开启,true表示关闭,false表示打开
     *
     */
    public static boolean checDetailBlockImageViewIsClose() {

        if (isCloseBlock) return true;
        return !checkIsClose("Set_NoteDetailImageBlock");

    }

    /************************
     * 检查开关是否关闭,从 setting 表读取
     *
     * @param key
     * @return
     */

    private static boolean checkIsClose(String key) {

        // 0 means open (false); any other value means closed (true).
        int wifiPermite = SharedPreferencesUtils.getInfoInt(MyApplication.getContext(), key, "setting");

        if (wifiPermite == 0) {
            return false;
        } else {
            return true;
        }
    }
    /*************************
     * 检查开关是否关闭,从共享文件读取
     *
     */
    private static boolean checkIsCloseNOTable(String key) {

        int wifiPermite = ShareSaveUtils.getIntFromTable(key);

        if (wifiPermite == 100) {
            return true;
        } else {
            return false;
        }
    }


    /************************
     * 检查开关是否打开了,从共享文件读取
     * @param key
     * @return
     */

    private static boolean checkOpenNoTable(String key) {

        // 0 returns true; any other value returns false.
        int wifiPermite = ShareSaveUtils.getIntFromTable(key);

        if (wifiPermite == 0) {
            return true;
        } else {
            return false;
        }
    }


    /************************
     * 检查开关是否打开了,从 setting 表读取
     * @param key
     * @return
     */

    private static boolean checkOpen(String key) {

        // Exact negation of checkIsClose for the same key.
        int wifiPermite = SharedPreferencesUtils.getInfoInt(MyApplication.getContext(), key, "setting");

        if (wifiPermite == 0) {
            return true;
        } else {
            return false;
        }
    }

}
