/*
 * Contract for a group list. Its View takes a GroupListAdapter, shows toasts and remind views, and
 * is told when a refresh ends.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.GroupListAdapter;

public interface GroupListContract {

    interface View extends IView {

        void setAdapter(GroupListAdapter mDefaultAdapter);

        void switchShowRemindView(boolean isShow);

        void showToastyMessage(String message);

        void onRefreshFinish();

        /**
         * Takes only an Intent with no request code, unlike the two-argument launch methods in
         * other contracts.
         */
        void launchActivityForResult(Intent mIntent);
    }

    public interface Model extends IModel {

    }
}
