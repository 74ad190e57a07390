/*
 * Declares a view that takes an AttachMusicAdapter and shows a notice depending on whether any
 * data exists; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.AttachMusicAdapter;

public interface AttachMusicContract {
    interface View extends IView {
        void setAdapter(AttachMusicAdapter UrlAdapter);
        void showNoteiceData(boolean hasData);
    }

    interface Model extends IModel {

    }
}
