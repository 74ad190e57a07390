/*
 * Declares a view that receives a ready AuthorSellAdapter to display; the model adds no methods of
 * its own.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.sell.AuthorSellAdapter;

public interface AuthorSellListContract {
    interface View extends IView {
        void initAdapter(AuthorSellAdapter adapter);
    }

    interface Model extends IModel {

    }
}
