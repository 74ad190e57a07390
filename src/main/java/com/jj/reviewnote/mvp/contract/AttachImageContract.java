/*
 * Declares a view that takes a MyDefaultAdapter together with a column count, plus a has-data flag
 * for its notice; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface AttachImageContract {
    interface View extends IView {
        void setAdapter(MyDefaultAdapter adapter, int COL_NUM);
        void showNoteiceData(boolean hasData);

    }

    interface Model extends IModel {

    }
}
