package com.jj.reviewnote.mvp.contract;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import de.greenrobot.daoreview.Note;

import java.util.List;

/**
 * Contract for the older note-detail screen that runs reviews.
 */
public interface NoteDetailContract {
    /**
     * Screen callbacks for note detail. The bottom bar has a separate init method for each review
     * kind: scan, review, tomorrow, added and first. The presenter must call the one that matches
     * the current review kind. finishAndResult ends the screen and passes an int back to the
     * activity that started it.
     */
    interface View extends IView {


        /**
         * 初始化进度
         *
         * @param s
         */
        void initProgress(String s);

        /**
         * 无用 设置个点击事件 以便退出
         *
         * @param view
         */
        void goBack(android.view.View view);

        /**
         * 初始化测试底部操作栏
         */
        void initScanBottom();

        /**
         * 重置底部栏
         */
        void reSetBottomRemindMsg();

        /**
         * 完成退出activity
         *
         * @param i
         */
        void finishAndResult(int i);

        /**
         * 显示笔记按钮
         *
         * @param b
         */
        void isShowContentButton(boolean b);

        /**
         * 普通本地笔记的底部操作
         */
        void showLocalNoteToolView();

        /**
         * 显示NoteFlag
         *
         * @param b
         */
        void isShowNoteFlag(boolean b);

        /**
         * 显示 底部操作栏
         *
         * @param b
         */
        void isShowOperateBar(boolean b);

        /**
         * 初始化复习底部操作
         */
        void initReviewBottom();

        /**
         * 初始化明天复习
         */
        void initTomorrowReviewBottom();

        /**
         * 初始化全文检索复习
         */
        void initAddReviewBottom();

        /**
         * 初始化第一次复习
         */
        void initFirstReviewBottom();

        /**
         * 隐藏底部操作栏
         */
        void hidBottomOperateBar();

        /**
         * 显示底部底部栏
         *
         * @param b
         */
        void isShowOperateBarInit(boolean b);

        /**
         * 隐藏 改无接近遗忘时间的显示提醒
         *
         * @param b
         */
        void showNoTimeReviewHidView(boolean b);

        /**
         * 同意是否可以显示消息提醒
         *
         * @param b
         */
        void isCanShowMessageView(boolean b);

        /**
         * 提示
         *
         * @param msg
         */
        void toastMessage(String msg);



        /**
         * 提示
         *
         * @param msg
         */
        void toastSnackMsg(String msg, String sure);

        /**
         * 启动Activity
         *
         * @param intent
         * @param i
         */
        void startForRes(Intent intent, int i);
    }

    /**
     * Loads the notes to be reviewed. completeTheReview takes the same screen-type int that
     * selects the bottom bar, so both must use the same set of values.
     */
    interface Model extends IModel {
        /**
         * 加载所有
         *
         * @param activity
         */
        List<Note> loadAllOperateNote(AppCompatActivity activity);

        /**
         * 完成测试
         *
         * @param mPagerScreemType
         */
        void completeTheReview(int mPagerScreemType);


    }
}
