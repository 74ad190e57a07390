/*
 * Declares a view that sets the register button from a boolean, shows an int progress value and
 * shows a reminder string; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AccountRegiestAttendContract {
    interface View extends IView {
        void initRegiestButton(boolean isClicked);

        void initProgress(int progress);

        void initRemindMessage(String str);
    }

    interface Model extends IModel {

    }
}
