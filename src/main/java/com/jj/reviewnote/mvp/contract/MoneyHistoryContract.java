/*
 * Contract whose View takes a MoneyHistoryAdapter and a boolean passed to switchShow; its Model is
 * empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.sell.MoneyHistoryAdapter;

/**
 * 历史记录列表
 */

public interface MoneyHistoryContract {

    interface View extends IView {

        void switchShow(boolean init);

        void setAdapter(MoneyHistoryAdapter mDefaultAdapter);
    }

    public interface Model extends IModel {
    }
}
