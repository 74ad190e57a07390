/*
 * Declares the MVP pair for a review session. The Model is loaded with either one note or a note
 * list, and its count can be reset. It returns the current progress position and the global test
 * count as strings. It can also delete, move a note to a later review, insert a note, and return
 * the delayed notes. The View shows titles, texts, the position, an adapter and reminder data. It
 * also starts activities for results, handles swipes and icons, and is told whether this is the
 * last review.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;
import android.widget.Adapter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import de.greenrobot.daoreview.Note;

import java.util.List;

public interface ReviewContract {
    interface View extends IView {

        void initTitle(String title);

        void initLeftTextView(String s);

        void setText(String savedLearningGoal);

        void setPosition(String s);

        void setAdapter(Adapter adapter);

        void startActivityForRes(Intent intent, int requestSurpDelay);

        /**
         * 提醒
         *
         * @param sureColor
         * @param title
         */
        void setRemindData(String sureColor, String title);

        void swipeRight(android.view.View view);

        void setRightImageBgColor(boolean isChecked);

        void hidRightView();

        void swipeAllView();

        void hidTopIcon();

        /**
         * 是否是最后一次测试
         */
        void isLastReview(boolean b);
    }

    /**
     * initCurentReviewData is overloaded for Note and List<Note>, so a null argument must be cast
     * to one of these types to pick an overload.
     */
    interface Model extends IModel {

        /**
         * 初始化数据
         *
         * @param note
         */
        void initCurentReviewData(Note note);

        /**
         * 初始化当前的复习
         *
         * @param mNoteList
         */
        void initCurentReviewData(List<Note> mNoteList);


        /**
         * 重置当前复习的数量
         *
         * @param count
         */
        void reSetAllCount(int count);

        /**
         * 获取当前测试的Postion
         */
        String getProgressPosition();

        /**
         * 获取全局当前第几次测试
         *
         * @return
         */
        String getNeedDoneData();

        /**
         * 删除事件
         */
        void onDelete();

        /**
         * 复习到后面
         *
         * @param note
         */
        void addReviewLater(Note note);

        void insertReviewItem(Note note);

        List<Note> getDelayNotes();
    }
}
