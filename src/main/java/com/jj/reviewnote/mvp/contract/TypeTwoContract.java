/*
 * The View has a slider lock, a header jump and a toast string. Its two inItHead overloads differ
 * only in that the second adds an int typeId after productLevel. The Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TypeTwoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void isLockSlider(boolean b);

        void toHeadViewPosition(int i);

        void toastMessage(String s);

        void inItHead(int i, String headId, int section, int productLevel);

        void inItHead(int showElement, String headId, int section, int productLevel, int typeId);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
    }
}
