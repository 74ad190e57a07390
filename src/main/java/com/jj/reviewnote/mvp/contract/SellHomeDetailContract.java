/*
 * Declares the View for a sale detail list, with an empty Model. The View takes a
 * SellHomeDetailAdapter, and its head is set from a single title string.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellHomeDetailAdapter;

public interface SellHomeDetailContract {
    interface View extends IView {
        /**
         * 设置adapter
         * @param myAdapter
         */
        void setAdapter(SellHomeDetailAdapter myAdapter);

        /**
         * 设置TopData
         * @param poiItemTitle
         */
        void inItHead(String poiItemTitle);
    }

    interface Model extends IModel {

    }
}
