/*
 * The View sets a header title and a jump target given as a type string, and receives four
 * TopItemData values through initTypeScan. The Model adds nothing.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.uientity.TopItemData;

public interface TypeScanContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void initHead(String title);

        /**
         * Takes all four TopItemData values in one call rather than through one setter each.
         */
        void initTypeScan(TopItemData chinlidCount,
                          TopItemData chilidChilid,
                          TopItemData parentCount,
                          TopItemData parentParent);

        void initJumpRoi(String type);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
    }
}
