/*
 * Contract whose View sets a publish status and finishes itself with a result.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MyStatueDetailContract {

    interface View extends IView {
        void setPublishStatue();

        void killSelfForResult();
    }

    public interface Model extends IModel {

    }
}
