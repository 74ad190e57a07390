/*
 * Declares the View for a sale home with three lists. Separate adapters fill the top, left and
 * right lists, and the right list has its own loading toggle. The head can scroll to a position
 * and a whole view can be shown.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface SellHomeTwoContract {
    interface View extends IView {
        void setTopAdapter(MyDefaultAdapter topAdapter);


        void setLeftAdapter(MyDefaultAdapter topAdapter);

        void setRightAdapter(MyDefaultAdapter topAdapter);

        void showRightLoading();

        void hidRightLoading();

        void headScroToPosition(int position);


        void showWholeView(android.view.View view);
    }

    interface Model extends IModel {

    }
}
