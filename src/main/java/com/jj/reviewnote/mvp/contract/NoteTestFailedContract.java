/*
 * Declares the View for a failed test list: it sets a head message and a list adapter, and toggles
 * a home reminder view. The Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface NoteTestFailedContract {
    interface View extends IView {

        /**
         * 设置头部信息
         * @param mesage
         */
        void setHeadMsg(String mesage);

        /**
         * 设置适配器
         */
        void setAdapter(MyDefaultAdapter adapter);

        /**
         * 首页提醒
         */
        void switchHomeRemindView(boolean b);

    }

    interface Model extends IModel {

    }
}
