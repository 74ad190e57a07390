/*
 * Declares a View that only takes a NoteMusicAdapter to fill its list, paired with an empty Model.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.NoteMusicAdapter;

public interface NoteMusicContract {
    interface View extends IView {
        /**
         * 设置adapter
         *
         * @param adapter
         */
        void setAdapter(NoteMusicAdapter adapter);

    }

    interface Model extends IModel {
    }
}
