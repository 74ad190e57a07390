/*
 * The View receives name, tag and type text through three String setters and error text through
 * toastErr. Its setResultKillSelf takes a result code and an Intent. The Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TestCreatContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void initNameSv(String name);

        void initTagSv(String tag);

        void initTypeSv(String message);

        void setResultKillSelf(int resultCode, Intent data);

        void toastErr(String s);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
    }
}
