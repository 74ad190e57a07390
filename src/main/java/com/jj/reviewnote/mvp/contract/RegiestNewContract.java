/*
 * Declares a View that is told when registration succeeds, paired with an empty Model.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RegiestNewContract {
    interface View extends IView {
        void regiestSuccess();
    }

    interface Model extends IModel {

    }
}
