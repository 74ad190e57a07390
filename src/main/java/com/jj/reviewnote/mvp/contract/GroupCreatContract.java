/*
 * Marker contract: neither its View nor its Model adds methods to MVPArms' IView and IModel.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface GroupCreatContract {

    interface View extends IView {

    }

    public interface Model extends IModel {

    }
}
