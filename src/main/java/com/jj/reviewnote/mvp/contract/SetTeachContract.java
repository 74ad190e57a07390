/*
 * Gives the View a TeaAdapter through setAdapter and a boolean through setRefresh. The Model adds
 * no methods to IModel.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.TeaAdapter;

public interface SetTeachContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setAdapter(TeaAdapter teaAdapter);

        void setRefresh(boolean refresh);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
    }
}
