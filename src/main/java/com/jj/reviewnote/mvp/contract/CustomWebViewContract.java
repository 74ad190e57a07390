/*
 * Declares a view that can reload itself; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CustomWebViewContract {
    interface View extends IView {
        void reloaView();

    }

    interface Model extends IModel {

    }
}
