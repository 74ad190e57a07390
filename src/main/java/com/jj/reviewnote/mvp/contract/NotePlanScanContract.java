/*
 * Declares a View that only takes a MyDefaultAdapter for its list, paired with an empty Model.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface NotePlanScanContract {
    interface View extends IView {

        /**
         * 设置adapter
         *
         * @param adapter
         */
        void setAdapter(MyDefaultAdapter adapter);

    }

    interface Model extends IModel {

    }
}
