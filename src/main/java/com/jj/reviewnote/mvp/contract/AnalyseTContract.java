/*
 * Declares a view that locks or unlocks its slider and sets the title position; the model is
 * empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AnalyseTContract {
    interface View extends IView {
        void isLockSlider(boolean lock);

        void setTitlePosition(int position);

    }

    interface Model extends IModel {

    }
}
