/*
 * Contract whose View receives a MoneyHomeEntity through setData; its Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.uientity.sell.MoneyHomeEntity;

public interface MoneyHomeContract {

    interface View extends IView {

        void setData(MoneyHomeEntity entity);
    }

    public interface Model extends IModel {
    }
}
