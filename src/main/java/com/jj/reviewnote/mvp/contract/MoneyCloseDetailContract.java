/*
 * Contract whose View only takes a MoneyCloseDetailAdapter; its Model adds nothing to IModel.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.sell.MoneyCloseDetailAdapter;

public interface MoneyCloseDetailContract {

    interface View extends IView {

        void setAdapter(MoneyCloseDetailAdapter mDefaultAdapter);
    }

    public interface Model extends IModel {
    }
}
