/*
 * Declares a View for a file search screen that hides a view, sets a list adapter and sets a name
 * text; the Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface SearchFileContract {
    interface View extends IView {
        void hidView();

        void setAdapter(MyDefaultAdapter adapter);

        void setText(String name);
    }

    interface Model extends IModel {

    }
}
