/*
 * Declares a view that takes a MyDefaultAdapter and a Calendar, and a model that turns a long
 * start time and a selected int position into a list of AnaDetailRecycleEntity rows for display.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.uientity.AnaDetailRecycleEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

import java.util.Calendar;
import java.util.List;

public interface AnaDetailContract {
    interface View extends IView {
        void setAdapter(MyDefaultAdapter adapter);
        void initCalendar(Calendar ca);
    }

    interface Model extends IModel {
        List<AnaDetailRecycleEntity> getAnaDetailShowData(long starTime, int selectPosition);
    }
}
