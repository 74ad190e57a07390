/*
 * Contract for removing group members. Its View takes a concrete GroupDelAdapter rather than
 * MyDefaultAdapter and toggles a remind text.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.GroupDelAdapter;

public interface GroupDelMemberContract {

    interface View extends IView {
        void setAdapter(GroupDelAdapter mDefaultAdapter);

        void switchShowRemindText(boolean isShow);
    }

    public interface Model extends IModel {

    }
}
