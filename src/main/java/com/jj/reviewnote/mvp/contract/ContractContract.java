/*
 * Declares an empty view and model pair beyond IView and IModel.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ContractContract {
    interface View extends IView {
    }

    interface Model extends IModel {

    }
}
