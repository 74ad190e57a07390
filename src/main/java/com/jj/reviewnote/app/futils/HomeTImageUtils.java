/*
 * Returns fixed drawable resource IDs for the center, right and left home images, so those choices
 * live in one place.
 */
package com.jj.reviewnote.app.futils;

import com.melrovan.review.R;

public class HomeTImageUtils {

    public static int getHomeCenterImage() {
        return R.drawable.home_center_image;
    }

    public static int getHomeRightImage() {
        return R.drawable.home_right_image;
    }

    public static int getHomeLeftImage() {
        return R.drawable.home_left_image;
    }
}
