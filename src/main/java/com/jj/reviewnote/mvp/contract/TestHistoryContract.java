/*
 * The View can move to a header position and set up a header from three ints and a String headId.
 * It also locks or unlocks a slider by boolean. The Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TestHistoryContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void toHeadViewPosition(int i);

        void inItHead(int i, String headId, int section, int productLevel);

        void isLockSlider(boolean b);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
    }
}
