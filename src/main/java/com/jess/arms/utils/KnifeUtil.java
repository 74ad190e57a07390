/*
 * Binds a target's ButterKnife views against an Activity, View or Dialog source.
 */
package com.jess.arms.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class KnifeUtil {
    /**
     * 根据source的类型(Activity、View、Dialog)用ButterKnife绑定target，类型不支持时返回Unbinder.EMPTY
     */
    public static Unbinder bindTarget(Object target, Object source) {
        // Checks run Activity, View, Dialog in that order; null or any other type fails every
        // instanceof and gets the no-op EMPTY unbinder.
        if (source instanceof Activity)
            return ButterKnife.bind(target, (Activity) source);
        if (source instanceof View)
            return ButterKnife.bind(target, (View) source);
        if (source instanceof Dialog)
            return ButterKnife.bind(target, (Dialog) source);
        return Unbinder.EMPTY;
    }

}
