/*
 * Contract for a history list. Its View takes a MyDefaultAdapter through initAdp and an int passed
 * to checkShowRemindMessage.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface MyStatueHisContract {

    interface View extends IView {

        void initAdp(MyDefaultAdapter mDefaultAdapter);

        void checkShowRemindMessage(int radio);
    }

    public interface Model extends IModel {

    }
}
