/*
 * Marker contract whose View and Model add nothing to IView and IModel.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HomeItemViewContract {

    interface View extends IView {

    }

    public interface Model extends IModel {

    }
}
