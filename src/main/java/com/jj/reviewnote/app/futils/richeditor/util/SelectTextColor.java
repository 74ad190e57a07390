package com.jj.reviewnote.app.futils.richeditor.util;

import android.content.Context;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

/**
 * The colour picker dialog: one colour, or several edited together (e.g. a swatch's background
 * and text colour, in that order); the listener gets them when the user confirms.
 */
public class SelectTextColor {

    /**
     * One shared instance. It holds no state, and each call builds a new dialog.
     */
    private static SelectTextColor instance;

    public static SelectTextColor getInstance() {
        if (instance == null) {
            instance = new SelectTextColor();
        }
        return instance;
    }

    public void selectColor(Context context, String title, int initColor, ColorPickerClickListener listener) {
        builder(context, listener).setTitle(title).initialColor(initColor).build().show();
    }

    /**
     * One colour per slot; the listener gets them in the same order.
     */
    public void selectColor(Context context, int[] initColors, ColorPickerClickListener listener) {
        builder(context, listener).initialColors(initColors).build().show();
    }

    /**
     * Shared by both dialogs: circle wheel, density 12, confirm and cancel. Cancel has no
     * listener, so it only closes.
     */
    private ColorPickerDialogBuilder builder(Context context, ColorPickerClickListener listener) {
        return ColorPickerDialogBuilder.with(context)
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(12)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", null);
    }
}
