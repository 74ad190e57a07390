/*
 * Feeds the View only strings: a selected type, a file item's name and description, and a success
 * message. The Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SetExcelContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setSelectType(String s);

        void setSelectFileItemData(String name, String dec);

        void showSuccessMessage(String success);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
    }
}
