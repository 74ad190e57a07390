/*
 * Contract for notice settings. Its View sets up its data and account data, and sets an item's
 * checked state.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MySetingNoticeContract {

    interface View extends IView {

        void initData();

        void initAccountData();

        void setItemCheckedStatue(boolean isOpen);

        /**
         * Takes a boxed Boolean, so a null can be passed, and any implementation that unboxes it
         * will throw on null.
         */
        void showContentView(Boolean isShow);

    }

    public interface Model extends IModel {

    }
}
