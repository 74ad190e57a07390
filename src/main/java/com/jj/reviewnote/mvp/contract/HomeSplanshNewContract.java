/*
 * Contract for a splash screen. Its View can show a toast and is told that a database check has
 * succeeded.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HomeSplanshNewContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showToast(String message);
        void checkDatabaseSuccess();
    }

    public interface Model extends IModel {

    }
}
