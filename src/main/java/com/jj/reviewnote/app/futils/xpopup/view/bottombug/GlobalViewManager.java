/*
 * Lazily created singleton that attaches one caller-supplied view to the window manager as a
 * bottom-anchored overlay and removes it again. A view must be set with setGlobalView before
 * showGlobalView does anything. The isShowing flag keeps the view from being added twice or
 * removed when it is not attached.
 */
package com.jj.reviewnote.app.futils.xpopup.view.bottombug;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.melrovan.review.MyApplication;

public class GlobalViewManager {

    private View mGlobalView;
    private WindowManager mWindowManager;
    /**
     * Changes only after addView or removeView succeeds, so a failed call leaves it unchanged.
     */
    private boolean isShowing = false;

    private GlobalViewManager() {
        // Uses the application context, so the window manager is not tied to any activity.
        mWindowManager = (WindowManager) MyApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    public static GlobalViewManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialised on the first getInstance call, which creates the instance
     * lazily and exactly once.
     */
    private static class SingletonHolder {
        private static final GlobalViewManager INSTANCE = new GlobalViewManager();
    }

    /**
     * 显示全局视图，已显示时不再重复添加
     */
    public void showGlobalView() {
        if (isShowing || mGlobalView == null) return;
        // Full width and content height, not focusable so input still reaches windows below, and
        // translucent. TYPE_APPLICATION_OVERLAY needs API 26 and the overlay permission, otherwise
        // addView throws.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.BOTTOM;

        try {
            mWindowManager.addView(mGlobalView, layoutParams);
            isShowing = true;
        } catch (Exception e) {
            // Failures are only logged, and isShowing stays false.
            e.printStackTrace();
        }
    }

    /**
     * 隐藏全局视图
     */
    public void hideGlobalView() {
        if (!isShowing || mGlobalView == null) return;
        try {
            mWindowManager.removeView(mGlobalView);
            isShowing = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the reference; it does not add or remove anything from the window.
     */
    public void setGlobalView(View view) {
        mGlobalView = view;
    }

}
