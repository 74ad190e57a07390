/*
 * Declares a view for a user lookup that shows one found MyImUser, shows a no-result state, or
 * sets text from an id string; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melrovan.review.cloud.bean.MyImUser;

public interface ContractAddPersonContract {
    interface View extends IView {
        void findOutOnePerson(MyImUser otherInfo);

        void findNoPerson();

        void setText(String usuerId);

    }

    interface Model extends IModel {

    }
}
