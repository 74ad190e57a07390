/*
 * Declares a view that loads an image from a string, falls back to an error image, and rotates by
 * a degree value with a scale and a PointF; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import android.graphics.PointF;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AttachShowImageContract {
    interface View extends IView {
        void loadErrorImage();

        void initImage(String data);

        void turnImage(int degree, float scale, PointF pointF);
    }

    interface Model extends IModel {

    }
}
