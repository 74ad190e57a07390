/*
 * Static helpers for the app's screens, sharing no state between calls. They check a time against
 * the stored end time of a type and wrap every occurrence of a substring in colored bold HTML font
 * tags. They also build Intents for note creation, note detail (optionally with a "noteId" extra),
 * account purchase and viewing a URL, and they adjust margins and convert units. Strings of the
 * form "rgb(r, g, b)" are parsed by one regex into either a "#rrggbb" string or an opaque ARGB
 * int.
 */
package com.jj.reviewnote.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.activity.account.AccountBuyThreeActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatHActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Image;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ToolUtils {


    //结束时间检测

    public static boolean checkBeyondTheEndTime(long time,String type){
        // Looks up the Image record holding the end time for this type; when there is none, no
        // time counts as beyond the end.
        Image endTime=    QueryManager.getManager().getImageQuery().getEndTimeOfType(type);
        if (endTime==null){
            return false;
        }

        MyLog.log(ValueOfTag.Tag_EndTime,TimeUtilsNew.getAllStringTimelByLong(time),3);
        // The comparison is strict, so a time equal to the stored end time is not beyond it.
        return time>endTime.getImage_time();
    }

    //将一个字符串指定的字符串批量替换成彩色
    public static  String addColorStringForType(String details,String type){
        // The matched text is taken literally, so a type holding characters like "("
        // or "+" matches those characters as they are.
        String result= details.replaceAll(Pattern.quote(type), Matcher.quoteReplacement("<font color=" + "\"#f0693a\" ;\" ><b>" + type
                + "</b></font>"));
       return  result;

    }

    //将一个字符串指定的字符串批量替换成彩色
    public static  String addColorStringForNote(String details,String type){
        // Quoting the pattern and the replacement makes the type match literally, and stops a "$"
        // or "\" in it from being read as a group reference; only the color differs from
        // addColorStringForType.
        String result= details.replaceAll(Pattern.quote(type), Matcher.quoteReplacement("<font color=" + "\"#E72813\" ;\" ><b>" + type
                + "</b></font>"));
        return  result;

    }
    //将一个字符串指定的字符串批量替换成彩色
    public static  String addColorStringForTag(String details,String type){
        String result= details.replaceAll(Pattern.quote(type), Matcher.quoteReplacement("<font color=" + "\"#34b0d6\" ;\" ><b>" + type
                + "</b></font>"));
        return  result;

    }


    //将一个字符串指定的字符串批量替换成彩色
    public static  String addColorString(String details,String type){
        // Unlike the other coloring helpers, this one also puts a light gray background style on
        // the font tag.
        String result= details.replaceAll(Pattern.quote(type), Matcher.quoteReplacement("<font color=" + "\"#ff0101\" style=\"" + "background-color: rgb(245, 245, 245);" +
                "\" ><b>" + type
                + "</b></font>"));
        return  result;

    }

        //获得  不携带数据的  创建笔记的Intent
    public static Intent getNoteCreatIntent(Context context){
        final Intent intent = new Intent(context, NoteCreatHActivity.class);
        return intent;

    }

    //获得  不携带  noteId 的 笔记详情Intent
    public static Intent getNoteIntent(Context context){
        final Intent intent = new Intent(context, NoteDetailActivity.class);

        return intent;

    }

    //获取携带   notieID 的 NoteIntent，用于展示详细笔记
    public static Intent getNoteIntentWithNoteID(Context context,String noteId){
        final Intent intent = new Intent(context, NoteDetailActivity.class);
        // The id travels under the extra key "noteId", so a receiver must read it under that exact
        // key.
        intent.putExtra("noteId", noteId);
        return intent;

    }


    //获取账户购买页面的Intent
    public static Intent getAccountBuyIntent(Context context){
        
        final Intent intent = new Intent(context, AccountBuyThreeActivity.class);
        
        return intent;

    }


    //设置margin的代码块
    public static void setMargins (View v, int l, int t, int r, int b) {
        // Margins can only be set through MarginLayoutParams; for other params the call does
        // nothing, and requestLayout makes the new margins take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }



    //传回R  color 代码块
    public static  int getColorbyR(int colorID){
        // Resolves through the application context, so no Activity is needed to get the color.
        int color= MyApplication.getContext().getResources().getColor(colorID);
        return  color;
    }


    public static void openUrl(Context context,String url){
        // The string is parsed as given; a URL without a scheme can first be passed through
        // getUrlByUrl.
        Uri uri = Uri.parse(url);

        Intent intent = new Intent();
        //系统默认的action，用来打开默认的浏览器 
        intent.setAction(Intent.ACTION_VIEW);
        //将浏览器的网址转换为Uri对象 
        intent.setData(uri);
        //将该intent发送给手机系统，系统会寻找合适的应用来处理这个intent
        context.startActivity(intent);
    }


    public static String setCount(int num){
        String countStr=null;
        // Pads single digits to two characters: 7 gives "07" and 12 gives "12", while -3 gives
        // "0-3".
        if (num>=10){
            countStr=String.valueOf(num);
        }else {
            countStr="0"+num;
        }
        return countStr;
    }

    // 判断是否可以进行日历的加入
    public static boolean checkInsertEvent() {
        int setting = ShareSaveUtils.getIntFromTable("Set_OpenRemind", "setting");
        // For both settings, 0 means enabled, so this returns true only when reminders and
        // calendar insertion both read 0.
        if (setting == 0) {         // 如果开启了提醒功能

            int calendarInt = ShareSaveUtils.getIntFromTable("Set_Calendar", "setting");
            if (calendarInt == 0) {         // 如果加入日历功能被开启了

                return true;
            }
        }
        return false;
    }

    /**
     * 将rgb(r,r,r)的颜色转成16进制
     *
     */

    public static String  rgbToHex(String  rgbToHexd){
        String hex16=null;
        // Spaces are allowed after "rgb", inside the parentheses and after commas, but not before
        // commas, and the components are not range checked.
        String regEx   =   "rgb *\\( *([0-9]+), *([0-9]+), *([0-9]+) *\\)";
        Pattern pt=Pattern.compile(regEx);
        Matcher mt=pt.matcher(rgbToHexd);
        if((mt.matches())){
            // For example, "rgb(255, 105, 58)" gives "#ff693a"; when the text does not match, null
            // is returned.
            String hex = String.format("#%02x%02x%02x", Integer.valueOf(mt.group(1)),
                    Integer.valueOf(mt.group(2)),	Integer.valueOf(mt.group(3)));
            hex16=hex;
        }
        return hex16;
    }

    /**
     * 将rgb(r,r,r)的颜色转成16进制 int 型，格式不符时返回0
     *
     */

    public static int  rgbToHexInt(String  rgbToHexd){
        String regEx   =   "rgb *\\( *([0-9]+), *([0-9]+), *([0-9]+) *\\)";
        Pattern pt=Pattern.compile(regEx);
        Matcher mt=pt.matcher(rgbToHexd);
        if((mt.matches())){
            // Alpha is forced to 0xFF, so "rgb(255, 105, 58)" gives 0xFFFF693A; the components are
            // not masked and are assumed to lie in 0-255.
            int integer = 0xFF000000 | (Integer.valueOf(mt.group(1)) << 16) | (Integer.valueOf(mt.group(2)) << 8)
                    | (Integer.valueOf(mt.group(3)));
            return integer;
        }
        return 0;
    }
    public static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi/160 is the scale from dp to px, so 10 dp at 480 dpi gives 30 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }


    /**
     *  将px值转换为当前机型的dp值。
     *
     * @param px
     *      传入的px值
     * @param context
     *      上下文
     * @return
     *      返回对应的dp值。
     */
    public static float convertPixelsToDp(float px, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // This inverts convertDpToPixel, so 30 px at 480 dpi gives 10 dp.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    private void sample(){
    }
    public static int spToPx(float sp, Context context){
        // The SP unit follows the display metrics' scaled density, and the cast drops the
        // fraction, so 10.7 px becomes 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    //给url补上http前缀并去掉空格，以保证跳转正常
    public static String getUrlByUrl( String url){
            if(url.contains("http")){
                return url.trim().replace(" ","");
            }
            else
            {
                String  Url="http://"+url;
                return Url.trim().replace(" ","");
            }

    }

}
