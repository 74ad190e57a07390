/*
 * Contract whose View can clear its add UI and refresh a fragment; the Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface GroupDetailContract {

    interface View extends IView {
        void clearAddUi();

        void refreshFragment();
    }

    public interface Model extends IModel {

    }
}
