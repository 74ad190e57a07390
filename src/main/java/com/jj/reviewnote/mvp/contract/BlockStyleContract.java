/*
 * Declares a view that receives a ready MyDefaultAdapter to display; the model adds no methods of
 * its own.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface BlockStyleContract {
    interface View extends IView {
        void setAdapter(MyDefaultAdapter adapter);
    }

    interface Model extends IModel {

    }
}
