/*
 * Gives the View a SetMyShareAdapter and separate hide and show methods for an empty view, so list
 * state and empty state are switched by two calls. The Model adds nothing to IModel.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.setting.SetMyShareAdapter;

public interface SetMyShareContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setAdapter(SetMyShareAdapter setMyShareAdapter);

        void hidEmptyView();

        void showEmptyView();
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
    }
}
