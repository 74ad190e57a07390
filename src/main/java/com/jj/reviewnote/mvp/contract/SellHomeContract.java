/*
 * Declares a View that only takes a SellHomeAdapter to show its list, paired with an empty Model.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellHomeAdapter;

public interface SellHomeContract {
    interface View extends IView {
        /**
         * 设置adapter
         *
         * @param hotAdapter
         */
        void setAdapter(SellHomeAdapter hotAdapter);
    }

    interface Model extends IModel {

    }
}
