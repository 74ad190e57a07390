/*
 * The View receives a code string and a selected-type string. The Model's readFileAndSaveNote
 * takes a file name together with a Type from the de.greenrobot.daoreview package and returns
 * nothing.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import de.greenrobot.daoreview.Type;

public interface SettingShareContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void initCode(String code);

        void setSelectType(String type);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {

        void readFileAndSaveNote(String fileName, Type type);
    }
}
