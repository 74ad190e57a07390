/*
 * The View has a boolean enable switch, a startActivityForResultExo that takes an Intent and a
 * request code, and a hide and show pair for refresh. The Model adds uploadDatabaseToServer, which
 * takes no arguments.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TypeChildContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setSwEnable(boolean enable);

        void startActivityForResultExo(Intent intent, int requestCode);

        void hidRefresh();

        void showRefrsh();
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {

        void uploadDatabaseToServer();
    }
}
