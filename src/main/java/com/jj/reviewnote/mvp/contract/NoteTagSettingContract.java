/*
 * Declares a View whose content is set from a single TagEntity, paired with an empty Model.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.view.Utils.TagEntity;

public interface NoteTagSettingContract {
    interface View extends IView {
        /**
         * 初始化
         * @param tagEntity
         */
        void initContent(TagEntity tagEntity);
    }

    interface Model extends IModel {

    }
}
