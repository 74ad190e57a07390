/*
 * Shows a top snackbar with white text, a left icon and a maximum width equal to the screen width.
 * A non-null intent adds a detail action that starts it from the given context. Tapping the
 * message text dismisses the bar. The two methods differ only in duration (50000 ms or 4000 ms)
 * and in where the background color comes from.
 */
package com.jj.reviewnote.app.futils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.jess.arms.utils.UiUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

public class TSnackbarUtils {
    /**
     * The lint suppression covers the raw 0 passed as the duration to make; setDuration later
     * replaces it.
     */
    @SuppressLint("WrongConstant")
    public static void showSnackbar(View view, String msg, Intent intent, Context context) {
        // Five spaces are prepended to every message.
        final TSnackbar snackbar = TSnackbar.make(view, "     " + msg, 0);
        snackbar.setActionTextColor(Color.WHITE);
        // Without an intent the bar has no action button, only the text.
        if (intent != null) {
            snackbar.setAction(R.string.snack_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(intent);
                }
            });
        }
        snackbar.setMaxWidth(UiUtils.getScreenWidth(context));
        // About 50 seconds, so the bar usually stays until the text is tapped.
        snackbar.setDuration(50000);
        snackbar.setIconLeft(R.mipmap.ic_explore_white, 24);
        View snackbarView = snackbar.getView();
        // Background comes from the green color resource via the application context, not the
        // passed context.
        snackbarView.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.green));
        // Text view is found through the snackbar_text id from the com.jess.arms R class; the next
        // line needs it to exist.
        TextView textView = (TextView) snackbarView.findViewById(com.jess.arms.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // Tap on the text closes the bar, whatever the remaining duration.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    @SuppressLint("WrongConstant")
    public static void showSnackbarBlock(View view, String msg, Intent intent, Context context) {
        final TSnackbar snackbar = TSnackbar.make(view, "     " + msg, 0);
        snackbar.setActionTextColor(Color.WHITE);
        if (intent != null) {
            snackbar.setAction(R.string.snack_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(intent);
                }
            });
        }
        snackbar.setMaxWidth(UiUtils.getScreenWidth(context));
        // Shorter display than showSnackbar: 4 seconds.
        snackbar.setDuration(4000);
        snackbar.setIconLeft(R.mipmap.ic_explore_white, 24);
        View snackbarView = snackbar.getView();
        // Fixed ARGB color literal instead of the resource used by showSnackbar.
        snackbarView.setBackgroundColor(0xff06a579);
        TextView textView = (TextView) snackbarView.findViewById(com.jess.arms.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });

        snackbar.show();
    }
}
