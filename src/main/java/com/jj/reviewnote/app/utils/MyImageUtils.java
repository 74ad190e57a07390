/*
 * Loads an image into an ImageView through Glide, center-cropped, showing a placeholder while
 * loading and an error drawable on failure, and caching both source and transformed results on
 * disk.
 */
package com.jj.reviewnote.app.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

public class MyImageUtils {
    /**
     * object goes straight to Glide's load, so it may be any model Glide accepts, such as a path,
     * Uri or File. The request is bound to the application context rather than the view's activity
     * lifecycle.
     */
    public static void showImage(ImageView imageView, Object object) {
        RequestOptions options = new RequestOptions().centerCrop()
                .error(R.mipmap.img_failed_l)
                .placeholder(R.drawable.pic_add);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(MyApplication.getContext()).load(object).apply(options).into(imageView);
    }
}
