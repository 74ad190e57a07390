/*
 * Declares a view that fills its message area from a single TodayResultEntity; the model adds no
 * methods of its own.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.uientity.TodayResultEntity;

public interface CompleteResltContract {
    interface View extends IView {

        void initMessageView(TodayResultEntity resultEntity);
    }

    interface Model extends IModel {

    }
}
