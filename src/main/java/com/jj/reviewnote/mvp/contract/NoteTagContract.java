/*
 * Declares a View that is filled from a list of TagEntity items, paired with an empty Model.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.view.Utils.TagEntity;

import java.util.List;

public interface NoteTagContract {
    interface View extends IView {

        /**
         * 初始化页面
         * @param first
         */
        void initTags(List<TagEntity> first);
    }

    interface Model extends IModel {

    }
}
