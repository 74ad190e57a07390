/*
 * Contract for showing all group members. Its View takes a GroupDetailMemberAllAdapter and a
 * boolean remind-text toggle.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.GroupDetailMemberAllAdapter;

public interface GroupMemberAllContract {

    interface View extends IView {
        void setAdapter(GroupDetailMemberAllAdapter mDefaultAdapter);

        void switchShowRemindText(boolean isShow);
    }

    public interface Model extends IModel {

    }
}
