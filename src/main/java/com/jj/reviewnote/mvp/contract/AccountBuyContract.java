/*
 * Declares a view that renders a list of SellDataEntity items, paired with a model that adds no
 * methods of its own.
 */
package com.jj.reviewnote.mvp.contract;

import com.example.myutils.entity.SellDataEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface AccountBuyContract {
    interface View extends IView {
        void initSellView(List<SellDataEntity> data);

    }

    interface Model extends IModel {

    }
}
