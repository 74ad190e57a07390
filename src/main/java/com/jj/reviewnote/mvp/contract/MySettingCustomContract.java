/*
 * Contract whose View only exposes closeCloudData; its Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MySettingCustomContract {

    interface View extends IView {
        void closeCloudData();
    }

    public interface Model extends IModel {
    }
}
