/*
 * Pairs a view that reports outcomes through two toast calls, one for plain messages and one for
 * errors, with an empty model.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AccountAddInviteCodeContract {
    interface View extends IView {
        void toastMessage(String msg);
        void toastErr(String msg);
    }

    interface Model extends IModel {

    }
}
