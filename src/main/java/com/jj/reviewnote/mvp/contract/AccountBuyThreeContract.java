/*
 * Declares a view that shows and hides a loading dialog, takes a ready MyDefaultAdapter, refreshes
 * through updateDelay and sets a bottom text string; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface AccountBuyThreeContract {
    interface View extends IView {
        void showLoadingDia();

        void hidLoadingDia();

        void setAdapter(MyDefaultAdapter adapter);

        void updateDelay();

        void initBottomText(String text);
    }

    interface Model extends IModel {

    }
}
