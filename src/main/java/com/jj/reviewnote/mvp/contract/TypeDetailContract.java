/*
 * The View sets a header from a headId string and a setting item from a model name. It also shows
 * or hides a publish view by boolean. The Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TypeDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void inItHead(String headId);

        void setSettingItemViewDta(String modelName);

        void switchVisiablePublis(boolean isVisiable);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
    }
}
