/*
 * Declares an empty view and model pair that add nothing beyond IView and IModel.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ContractPersonContract {
    interface View extends IView {
    }

    interface Model extends IModel {

    }
}
