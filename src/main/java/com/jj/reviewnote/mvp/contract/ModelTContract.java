/*
 * Contract whose View takes a single MyDefaultAdapter; its Model adds nothing to IModel.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface ModelTContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAdapter(MyDefaultAdapter mDefaultAdapter);

    }

    public interface Model extends IModel {

    }
}
