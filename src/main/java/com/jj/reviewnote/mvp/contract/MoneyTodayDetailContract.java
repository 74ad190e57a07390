/*
 * Contract whose View takes a date-time string, a MoneyDetailAdapter and a top-view update.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.sell.MoneyDetailAdapter;

public interface MoneyTodayDetailContract {

    interface View extends IView {

        void setDataTime(String dataTime);

        void setAdapter(MoneyDetailAdapter mDefaultAdapter);

        /**
         * Takes an int flag together with a long total, so large sums do not have to fit in an
         * int.
         */
        void setTopView(int mFlag, long totalEarn);
    }

    public interface Model extends IModel {
    }
}
