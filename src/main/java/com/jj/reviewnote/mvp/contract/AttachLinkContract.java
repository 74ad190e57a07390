/*
 * Declares a view that takes an AttachLinkAdapter and shows a notice depending on whether any data
 * exists; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.AttachLinkAdapter;

public interface AttachLinkContract {
    interface View extends IView {
        void setAdapter(AttachLinkAdapter UrlAdapter);
        void showNoteiceData(boolean hasData);
    }

    interface Model extends IModel {

    }
}
