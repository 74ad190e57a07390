package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

/**
 * Contract for the review-detail screen.
 */
public interface NoteReviewDetailContract {
    /**
     * The header takes a colour, a title, a count and a type int. initBottomMsg fills three text
     * slots in order. switchRemindMsg shows or hides the lock-screen reminder.
     */
    interface View extends IView {
        /**
         * 设置adpater
         *
         * @param adapter
         */
        void setAdapter(MyDefaultAdapter adapter);

        /**
         * 初始化顶部
         *
         * @param remindColor
         * @param remindTitle
         * @param remindCount
         * @param remindType
         */
        void inItHead(int remindColor, String remindTitle, int remindCount, int remindType);

        /**
         * 设置底部布局
         *
         * @param one
         * @param two
         * @param three
         */
        void initBottomMsg(String one, String two, String three);

        /**
         * 是否显示 锁屏提醒
         *
         * @param show
         */
        void switchRemindMsg(boolean show);
    }

    /**
     * No data methods are declared here.
     */
    interface Model extends IModel {

    }
}
