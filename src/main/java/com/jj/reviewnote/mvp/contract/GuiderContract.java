/*
 * Contract for a guide screen whose View only toggles a button; the Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface GuiderContract {

    interface View extends IView {
        void switchButton(boolean isShow);
    }

    public interface Model extends IModel {

    }
}
