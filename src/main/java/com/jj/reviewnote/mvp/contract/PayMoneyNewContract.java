/*
 * Declares a View that shows a price from a single int, paired with an empty Model.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PayMoneyNewContract {
    interface View extends IView {

        void initPrice(int i);
    }

    interface Model extends IModel {

    }
}
