/*
 * The View has the same slider lock, header jump and four-argument inItHead found in
 * TestHistoryContract and TypeTwoContract. It adds launchActivityForResult, which takes only an
 * Intent. The Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TypeLineContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void isLockSlider(boolean b);

        void toHeadViewPosition(int i);

        void inItHead(int i, String headId, int section, int productLevel);

        void launchActivityForResult(Intent intent);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
    }
}
