/*
 * Holds one shared progress-dialog helper in a static field, plus small UI helpers: opening a URL
 * in the in-app web view, toggling a view's visibility, checking the current thread and building
 * swipe-to-dismiss configurations. The show methods create the helper lazily and then reuse it.
 * The update method writes to that same helper, and the hide methods dismiss it and reset the
 * field. A show call must therefore come before an update for the message to land anywhere.
 */
package com.jj.reviewnote.app.futils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.activity.note.CustomWebViewActivity;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrPosition;
import com.melrovan.review.R;

public class MyUIUtils {

    /**
     * Shared by all callers. It is built with the context of whichever show call finds it null,
     * and later shows reuse that instance until a hide resets it to null.
     */
    private static MyDialogueUtils dia;

    public static void toWebView(Context context, String url) {
        Intent webIntent = new Intent(context, CustomWebViewActivity.class);
        // The URL travels under the extra key url.
        webIntent.putExtra("url", url);
        context.startActivity(webIntent);
    }


    public static void showProgressDia(Context context) {

       if (dia == null) {
            dia = new MyDialogueUtils(context);
       }
       dia.showProgressDialogue();
    }

    public static void updateProgressMessage(String message) {
        // When no dialog has been shown yet, this only logs and returns, so a message sent before
        // any show call is dropped.
        if (dia == null) {
            MyLog.log(ValueOfTag.Tag_Dialogue, "dia is null", 2);
            return;
        }else {
            MyLog.log(ValueOfTag.Tag_Dialogue, "dia", 2);
        }
        dia.updateDiaMessage(message);
    }

    public static void showUploadProgressDia(Context context){
        if (dia == null) {
            dia = new MyDialogueUtils(context);
        }
        // Same lazy reuse as showProgressDia, but with a fixed Chinese upload message.
        dia.showProgressDialogue("正在进行数据备份，请稍后。。。");
    }

    public static void showDownlandProgressDia(Context context){
        if (dia == null) {
            dia = new MyDialogueUtils(context);
        }
        // Same lazy reuse as showProgressDia, with a fixed Chinese download message.
        dia.showProgressDialogue("数据正在下载中，请稍后。。。");
    }

    /**
     * Skips the dismiss while the activity is finishing, but still clears the helper so the next
     * show builds a new one.
     */
    public static void hideProgressDia(Activity context) {
        if (!context.isFinishing()) {
            if (dia != null) {
                dia.disMiss();
                dia = null;
            }
        } else {
            dia = null;
        }
    }


    public static void hideProgressDia() {
        // Unlike the Activity overload, this keeps the helper when it is not showing, so the next
        // show reuses it.
        if (dia != null && dia.isShow()) {
            dia.disMiss();
            dia = null;
        }
    }



    public static void switchViewShow(View view) {
        // Only GONE counts as hidden, so an INVISIBLE view becomes GONE, not VISIBLE.
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static boolean isMainThread() {
        // Only the main thread's looper is the main looper. A thread without a looper yields null
        // here and compares false.
        return Looper.getMainLooper() == Looper.myLooper();

    }

    /**
     * Left-edge swipe with the green primary colour. The scrim fades from 0.8 to 0 alpha, with a
     * distance threshold of 0.25 and a velocity threshold of 2400.
     */
    public static SlidrConfig getSliderConfig(Context context) {
        return new SlidrConfig.Builder()
                .position(SlidrPosition.LEFT)
                .velocityThreshold(2400)
                .scrimStartAlpha(0.8f)
                .sensitivity(1f)
                .scrimColor(Color.BLACK)
                .primaryColor(context.getResources().getColor(R.color.green))
                .scrimStartAlpha(0.8f)
                .scrimEndAlpha(0f)
                .velocityThreshold(2400)
                .distanceThreshold(0.25f)
                .build();
    }

    /**
     * Builds the same left-edge settings as getSliderConfig.
     */
    public static SlidrConfig getSliderConfigVertical(Context context) {
        return new SlidrConfig.Builder()
                .position(SlidrPosition.LEFT)
                .velocityThreshold(2400)
                .scrimStartAlpha(0.8f)
                .sensitivity(1f)
                .scrimColor(Color.BLACK)
                .primaryColor(context.getResources().getColor(R.color.green))
                .scrimStartAlpha(0.8f)
                .scrimEndAlpha(0f)
                .velocityThreshold(2400)
                .distanceThreshold(0.25f)
                .build();
    }

    /**
     * Same settings as getSliderConfig, except that the swipe starts from the right edge.
     */
    public static SlidrConfig getRightSlider(Context context) {
        return new SlidrConfig.Builder()
                .position(SlidrPosition.RIGHT)
                .velocityThreshold(2400)
                .scrimStartAlpha(0.8f)
                .sensitivity(1f)
                .scrimColor(Color.BLACK)
                .primaryColor(context.getResources().getColor(R.color.green))
                .scrimStartAlpha(0.8f)
                .scrimEndAlpha(0f)
                .velocityThreshold(2400)
                .distanceThreshold(0.25f)
                .build();
    }


}
