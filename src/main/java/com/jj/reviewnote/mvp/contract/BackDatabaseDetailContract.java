/*
 * Declares a view that shows and hides a refresh indicator and takes a MyDefaultAdapter for its
 * list; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface BackDatabaseDetailContract {
    interface View extends IView {
        void showRefreshLoading();
        void hidRefrehLoading();
        void setAdapter(MyDefaultAdapter adapter);
    }

    interface Model extends IModel {

    }
}
