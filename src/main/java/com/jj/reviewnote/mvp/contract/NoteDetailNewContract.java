/*
 * Declares the MVP pair for a paged note detail screen. The Model builds a list of page fragments
 * from an activity, exposes a note list and records review completion by an int status. The View
 * receives the fragments together with a start position and the notes, shows a position text, and
 * picks its bottom bar from a screen type int.
 */
package com.jj.reviewnote.mvp.contract;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;

public interface NoteDetailNewContract {
    interface View extends IView {
        /**
         * 初始化位置
         *
         * @param s
         */
        void initTvPosition(String s);

        /**
         * 底部操作栏类型
         *
         * @param mPagerScreemType
         */
        void handBottomView(int mPagerScreemType);


        /**
         * @param items
         * @param position
         */
        void initFragmentData(List<Fragment> items, int position,List<Note> notesList);
    }

    interface Model extends IModel {
        /**
         * 加载数据
         *
         * @param activity
         * @return
         */
        ArrayList<Fragment> loadAllOperateNote(AppCompatActivity activity);

        /**
         * 完成测试操作
         *
         * @param status
         */
        void completeTheReview(int status);

        /**
         * 获取NoteList
         * @return
         */
        List<Note> getNoteList();
    }
}
