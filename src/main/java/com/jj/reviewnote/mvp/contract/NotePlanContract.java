/*
 * Declares the MVP pair for a review plan screen. The View gets a plan detail adapter, a head
 * built from a color int, a plan name and a quantity, and an end time text. The Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.NoteReviewPlanDetailAdapter;

public interface NotePlanContract {
    interface View extends IView {

        /**
         * 设置adapter
         *
         * @param adapter
         */
        void setAdapter(NoteReviewPlanDetailAdapter adapter);

        /**
         * 设置头部
         *
         * @param preColor
         * @param planName
         * @param quantity
         */
        void inItHead(int preColor, String planName, int quantity);

        /**
         * 设置结束时间
         *
         * @param s
         */
        void setEndTime(String s);
    }

    interface Model extends IModel {

    }
}
