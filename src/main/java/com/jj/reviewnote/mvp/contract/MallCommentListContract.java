/*
 * Contract for a mall comment list. Its View only receives a MallCommentAdapter through
 * initAdapter.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.MallCommentAdapter;

public interface MallCommentListContract {

    interface View extends IView {

        void initAdapter(MallCommentAdapter mDefaultAdapter);
    }

    public interface Model extends IModel {
    }
}
