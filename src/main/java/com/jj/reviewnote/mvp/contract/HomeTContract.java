/*
 * Defines the home screen contract. Its View extends MyIView and takes head titles, bottom and top
 * switch state, notices paired with Intents, permission status, and a sequence of upload and
 * update progress callbacks. The Model exposes one method that takes a Context and returns an int.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jj.reviewnote.app.functionUtils.MyIView;

public interface HomeTContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends MyIView {
        void initHead(String title);

        void initHeadHomeLeft(String title);

        void switchBottomFixView(int position, boolean isSelect);

        /**
         * Overloads switchBottomFixView: one form takes a position with a selected flag, the other
         * only a show flag.
         */
        void switchBottomFixView(boolean isShow);

        void initTopTitle(boolean isSelect);

        void setTopSwitchView(int position);

        void showNoteice(String title, Intent intent);

        void showRemindMessage(String message);

        void permissionStatue(boolean needDuty);

        void postUploadMessage();

        void showUploadProgress();

        void updateProgress(String progress);

        void updateFailed(String msg);

        void beginUpdate();

        void endUpdate();

        @Override
        void launchIntentForResult(Intent intent);
    }

    public interface Model extends IModel {
        int addAutoAddNote(Context mContext);
    }
}
