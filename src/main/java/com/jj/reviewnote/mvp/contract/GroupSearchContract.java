/*
 * Contract for group search. Its View takes a GroupSearchAdapter, a remind string and a flag to
 * show or hide the remind view.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.GroupSearchAdapter;

public interface GroupSearchContract {

    interface View extends IView {

        void setAdapter(GroupSearchAdapter mDefaultAdapter);

        void setRemindText(String crate);

        void switchShowRemindView(boolean isShow);
    }

    public interface Model extends IModel {

    }
}
