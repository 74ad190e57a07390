/*
 * Declares a view that shows a completion message built from four strings: name, daily type,
 * status and style; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CompleteResultContract {
    interface View extends IView {
        void initCompleteMsg(String name, String dailyType, String complete_statue, String style);
    }

    interface Model extends IModel {

    }
}
