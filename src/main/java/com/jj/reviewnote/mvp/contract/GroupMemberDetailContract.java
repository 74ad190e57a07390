/*
 * Contract for a member's detail page. Both of its Model methods produce a PersonDetailModel, and
 * the View receives that model through setData.
 */
package com.jj.reviewnote.mvp.contract;

import com.example.myutils.entity.PersonDetailModel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.futils.okhttp.entity.GroupMemberDetailEntity;

public interface GroupMemberDetailContract {

    interface View extends IView {
        void setData(PersonDetailModel mPerson);

        void initNetUserView();
    }

    public interface Model extends IModel {
        PersonDetailModel getPersonDetailModel();

        /**
         * Converts a GroupMemberDetailEntity from the network layer into a PersonDetailModel,
         * whereas getPersonDetailModel takes no input.
         */
        PersonDetailModel getNetData(GroupMemberDetailEntity mEntity);
    }
}
