/*
 * Declares a view that selects an entry by a position passed as a string and shows a message; the
 * model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AddCompleteStatueContract {
    interface View extends IView {
        void initSelectView(String typePosition);

        void showMessageTo(String msg);
    }

    interface Model extends IModel {

    }
}
