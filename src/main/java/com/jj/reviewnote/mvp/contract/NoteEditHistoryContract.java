/*
 * Declares the MVP pair for the edit history screen: the View takes a list adapter and can close
 * itself with a result code, while the Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface NoteEditHistoryContract {
    interface View extends IView {

        void killSelfWithResult(int resultCode);

        /**
         * 设置Adapter
         *
         * @param rightAdapter
         */
        void setAdapter(MyDefaultAdapter rightAdapter);

    }

    interface Model extends IModel {

    }
}
