/*
 * Contract whose View takes a MyDefaultAdapter through iniAdapter and a boolean use flag; its
 * Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface MyInviteDetailContract {

    interface View extends IView {
        void iniAdapter(MyDefaultAdapter mDefaultAdapter);

        void switchUse(boolean isUse);

    }

    public interface Model extends IModel {
    }
}
