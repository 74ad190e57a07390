/*
 * Gives the View a plain DefaultAdapter from com.jess.arms rather than one of the app's own
 * adapter types, plus a boolean that shows or hides a reminder message. The Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SetInviteDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void initAdapter(DefaultAdapter defaultAdapter);

        void switchShowRemindMessage(boolean show);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
    }
}
