package com.melrovan.review.utils;

import android.content.Context;

import com.jess.arms.utils.UiUtils;

/** Dip to pixel conversion for the popups' offsets. */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        // e.g. 10 dp is 20 px on a screen of density 2.
        return UiUtils.dip2px(context, dpValue);
    }
}
