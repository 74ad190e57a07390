/*
 * A fluent contract for a floating view in which every method but getView returns FloatingView, so
 * calls can be chained. Setup methods choose layout params, a listener, and content that is either
 * an icon resource or a custom view; add, remove, attach and detach then place the view in, or
 * take it out of, an Activity or a given FrameLayout.
 */
package com.fenlalio;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public interface IFloatingView {

    FloatingView layoutParams(ViewGroup.LayoutParams params);

    FloatingView listener(MagnetViewListener magnetViewListener);


    //如果只是展示一张icon图片，提供一下接口
    FloatingView icon(@DrawableRes int resId);


    //自定义任何View和交互，提供以下接口
    FloatingView customView(FloatingMagnetView view);

    FloatingView customView(@LayoutRes int resource);

    /**
     * Returns the magnet view that the content was placed in.
     */
    FloatingMagnetView getView();


    //依附于Activity
    FloatingView add();

    FloatingView remove();

    FloatingView attach(FrameLayout parent);

    FloatingView detach(FrameLayout parent);

    FloatingView attach(Activity activity);

    FloatingView detach(Activity activity);


}
