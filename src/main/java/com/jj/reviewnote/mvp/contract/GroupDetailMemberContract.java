/*
 * Contract for a group-member list. Its View takes a GroupDetailMemberAdapter and switches a
 * remind text on or off.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.GroupDetailMemberAdapter;

public interface GroupDetailMemberContract {

    interface View extends IView {
        void setAdapter(GroupDetailMemberAdapter mDefaultAdapter);

        void switchShowRemindText(boolean isShow);
    }

    public interface Model extends IModel {

    }
}
