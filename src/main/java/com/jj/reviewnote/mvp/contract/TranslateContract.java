/*
 * The View receives a request code paired with an Intent, a URL string for webViewLoadData, and a
 * boolean that shows or hides a bottom tool view. The Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TranslateContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onActivityForResult(int requestCode, Intent data);

        void webViewLoadData(String translateUrl);

        void switchShowToolBottomView(boolean show);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
    }
}
