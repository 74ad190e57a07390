/*
 * Contract whose View receives one SellCloseScanEntity through initData; its Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.uientity.sell.SellCloseScanEntity;

/**
 * 查询数据
 */

public interface MoneyCloseAccountContract {

    interface View extends IView {
        void initData(SellCloseScanEntity dataEntity);
    }

    public interface Model extends IModel {

    }
}
