/*
 * Declares a View that is built from a CloseMessageEntity, paired with an empty Model that adds
 * nothing to IModel.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.uientity.sell.CloseMessageEntity;

public interface SellCloseMessageContract {
    interface View extends IView {
        /**
         * 初始化view
         *
         * @param message
         */
        void initView(CloseMessageEntity message);
    }

    interface Model extends IModel {

    }
}
