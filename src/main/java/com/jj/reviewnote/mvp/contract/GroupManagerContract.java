/*
 * Contract for managing groups. Its View takes a GroupManagerAdapter and a boolean that shows or
 * hides a remind text.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.GroupManagerAdapter;

public interface GroupManagerContract {

    interface View extends IView {

        void setAdapter(GroupManagerAdapter mDefaultAdapter);

        void switchShowRemindText(boolean isShow);
    }

    public interface Model extends IModel {

    }
}
