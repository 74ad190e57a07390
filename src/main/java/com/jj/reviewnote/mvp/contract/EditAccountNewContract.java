/*
 * Declares a view that shows an image from a path and sets a name string; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EditAccountNewContract {
    interface View extends IView {

        void showImage(String path);

        void initName(String provider);
    }

    interface Model extends IModel {

    }
}
