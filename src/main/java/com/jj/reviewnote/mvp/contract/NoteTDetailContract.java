package com.jj.reviewnote.mvp.contract;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.BaseAdapter;

import com.hyphenate.easeui.model.noteMessageModel.MyNote;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for the main note-detail screen with inline editing.
 */
public interface NoteTDetailContract {
    /**
     * Screen callbacks for the note detail. Menus, loading indicators, toasts and the title show
     * or hide in pairs, so each show needs its matching hide. launchActivityForResult passes a
     * request code that the screen's result handler must recognise. switchActionView takes the
     * focus state and uses it to hide the empty layout and go full screen.
     */
    interface View extends IView {
        /**
         * 设置adapter
         *
         * @param adapter
         */
        void setAdapter(MyDefaultAdapter adapter);

        /**
         * 获取最后一个Postion
         */
        void getListPosition();

        /**
         * 切换刷新
         *
         * @param b
         */
        void switchRefrsh(boolean b);

        /**
         * 隐藏显示
         */
        void hidTitle();

        /**
         * 显示Title
         */
        void showTitle();

        /**
         * 设置进度条
         *
         * @param max
         */
        void setDiaProgress(long max);

        /**
         * 设置文字
         *
         * @param s
         */
        void refreshData(String s);

        /**
         * 切换流动
         *
         * @param b
         */
        void switchShowFloatAction(boolean b);

        /**
         * 显示隐藏
         */
        void showGifLoading();

        /**
         * 隐藏
         */
        void hidGifLoading();

        /**
         * 分析文字
         *
         * @param content
         */
        void showEditContentView(String content);

        /**
         * 回调
         */
        void onAnaRemeberCallbackEx();

        /**
         * 到指定的位置
         */
        void toPosition();

        /**
         * 超出
         *
         * @param s
         */
        void toastMsg(String s);

        /**
         * 错误
         */
        void toastMssageErr(String s);

        /**
         * 初始化文字
         *
         * @param myNote
         */
        void initContentView(MyNote myNote);

        /**
         * 显示菜单
         *
         * @param view
         * @param parms
         */
        void showMenu(BaseAdapter view, String[] parms);

        /**
         * 显示菜单
         *
         * @param view
         */
        void showMenuNew(android.view.View view);

        /**
         * 隐藏抽屉
         */
        void hidNoteMenuIcon();

        /**
         * 设置显示图片
         *
         * @param b
         */
        void setDownOrMenuImage(boolean b);

        /**
         * 隐藏显示
         */
        void hidPopView();

        /**
         * 红色错误提示
         *
         * @param s
         */
        void toastMssageErrRed(String s);


        /**
         * 设置提示提醒
         * @param s
         */
        void initRemindNextDay(String s);

        /**
         * 更新消息
         */
        void updateMessageView();

        /**
         * 显示聊天
         */
        void showHoriDia();

        /**
         * 初始化底部数据
         */
        void initData();

        /**
         * 启动 携带数据的 Activity
         * @param intentEd
         * @param requestCodeApplyName
         */
        void launchActivityForResult(@NonNull Intent intentEd, int requestCodeApplyName);

        /**
         * 隐藏空布局 And 全屏
         */
        void switchActionView(boolean isHasFocus);
    }

    /**
     * Saves text as an Image record of the note. getImageUrlList builds the image list from the
     * note's links. The mVoiceJustInsert flag changes how a just-inserted voice item is treated.
     */
    interface Model extends IModel {

        /**
         * 保存文本内容
         *
         * @param toString
         * @param mNote
         * @return
         */
        Image saveNoteText(String toString, Note mNote);

        /**
         * 获取图片的路径
         *
         * @param imageList
         * @param mVoiceJustInsert
         * @return
         */
        ArrayList<Image> getImageUrlList(List<NotewithImage> imageList, boolean mVoiceJustInsert, Note mNote);
    }
}
