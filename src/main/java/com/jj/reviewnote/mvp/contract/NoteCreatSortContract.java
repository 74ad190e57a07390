/*
 * Declares the MVP pair for the note sort screen: the View takes a drag adapter with a position to
 * scroll to and can toggle a hint, while the Model adds nothing to IModel.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;

public interface NoteCreatSortContract {
    interface View extends IView {
        /**
         * 设置Adapter 并且滚动到位置
         *
         * @param adapter
         * @param position
         */
        void setSortAdapter(MyDragerAdapter adapter, int position);

        /**
         * 是否显示提示信息
         *
         * @param b
         */
        void isShowRemindText(boolean b);
    }

    interface Model extends IModel {
    }
}
