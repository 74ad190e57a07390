/*
 * Declares a View that shows an order's details from an OrderDetailEntity, paired with an empty
 * Model.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.uientity.sell.OrderDetailEntity;

public interface SellOrderDetailContract {
    interface View extends IView {

        /**
         * 初始化详情
         * @param orderDetailEntity
         */
        void initDetail(OrderDetailEntity orderDetailEntity);
    }

    interface Model extends IModel {

    }
}
