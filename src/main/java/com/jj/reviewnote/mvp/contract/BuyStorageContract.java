/*
 * Declares a view that shows a percentage both as a text string and as an int; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BuyStorageContract {
    interface View extends IView {
        void setPercent(String s, int percent);
    }

    interface Model extends IModel {

    }
}
