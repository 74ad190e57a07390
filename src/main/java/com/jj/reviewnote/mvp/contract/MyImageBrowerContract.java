/*
 * Contract for a single-image viewer. Its View loads a URL, shows an error image and rotates the
 * image.
 */
package com.jj.reviewnote.mvp.contract;

import android.graphics.PointF;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MyImageBrowerContract {

    interface View extends IView {
        void initImage(String url);

        /**
         * Takes a direction, an angle in degrees and a PointF, all passed together in one call.
         */
        void turnImage(int direction, float degrees, PointF pointF);

        void loadErrorImage();
    }

    public interface Model extends IModel {
    }
}
