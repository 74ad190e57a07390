package com.jj.reviewnote.app.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * 双击后退键退出应用工具类
 */
public class DoubleBackExitUtil {

    // 双击间隔时间（毫秒）
    private static final int EXIT_DELAY = 3000;

    // 上次按键时间
    private static long lastBackPressedTime = 0;

    // Toast 引用（防止重复显示）
    private static Toast toast;

    /**
     * 在 Activity 的 onBackPressed 中调用此方法
     * 第二次按下时会调用 activity.finish()
     *
     * @param activity 当前 Activity
     * @return 如果消费了返回键事件（需要拦截），返回 true；否则返回 false（可调用 super.onBackPressed()）
     */
    public static boolean onBackPressed(Activity activity) {
        return onBackPressed(activity, "再按一次退出应用");
    }

    /**
     * 在 Activity 的 onBackPressed 中调用此方法
     *
     * @param activity   当前 Activity
     * @param hintText   提示的自定义文本
     * @return 是否拦截了返回事件
     */
    public static boolean onBackPressed(Activity activity, String hintText) {
        // 仅在任务栈根 Activity 时才启用双击退出逻辑
        if (!isTaskRoot(activity)) {
            return false;
        }

        long now = System.currentTimeMillis();
        // A second press within 3000 ms finishes; otherwise the press only shows the hint and
        // restarts the window.
        if (now - lastBackPressedTime > EXIT_DELAY) {
            showToast(activity, hintText);
            lastBackPressedTime = now;
            return true;
        } else {
            // Returns true after finishing so the caller does not also run super.onBackPressed.
            activity.finish();
            return true;
        }
    }

    /**
     * 重置状态
     */
    public static void reset() {
        lastBackPressedTime = 0;
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    // 显示 Toast 提示
    private static void showToast(Context context, String message) {
        // Cancelling the old toast stops hints stacking on rapid presses.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    // 判断当前 Activity 是否是任务栈中的根 Activity
    private static boolean isTaskRoot(Activity activity) {
        return activity.isTaskRoot();
    }
}
