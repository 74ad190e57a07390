/*
 * Declares a view that takes an AttachTextAdapter and shows a notice depending on whether any data
 * exists; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.AttachTextAdapter;

public interface AttachTextContract {
    interface View extends IView {
        void setAdapter(AttachTextAdapter adapter);
        void showNoteiceData(boolean hasData);
    }

    interface Model extends IModel {

    }
}
