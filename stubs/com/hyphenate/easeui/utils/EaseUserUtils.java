package com.hyphenate.easeui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for EaseUI's EaseUserUtils: shows a contact's avatar, loaded with Glide.
 */
public class EaseUserUtils {

    public static void showImage(Context context, String avatar, ImageView imageView) {
        Glide.with(context).load(avatar).into(imageView);
    }
}
