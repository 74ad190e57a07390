/*
 * The View can launch an activity for a result from a bare Intent and pass back a result code with
 * an Intent. It also takes a MyDefaultAdapter and a boolean that shows or hides a reminder
 * message. The Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface TestHistoryLatestContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void startActivityForRes(Intent intent);

        void setResultKillSelf(int resultCode, Intent data);

        void setAdapter(MyDefaultAdapter defaultAdapter);

        void switchShowRemindMessage(boolean show);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
    }
}
