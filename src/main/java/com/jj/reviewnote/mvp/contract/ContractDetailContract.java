/*
 * Declares a view that sets its header from a contract name string; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ContractDetailContract {
    interface View extends IView {
        void initHeadView(String contractName);
    }

    interface Model extends IModel {

    }
}
