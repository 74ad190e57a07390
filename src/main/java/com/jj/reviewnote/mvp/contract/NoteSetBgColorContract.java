/*
 * Declares the View for a theme and size settings screen, with an empty Model. Two adapters fill
 * the content list and the title, and three calls set the size to its default, largest or smallest
 * value. A NoteThemeEntity supplies the text and background colors.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.uientity.NoteThemeEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface NoteSetBgColorContract {
    interface View extends IView {

        /**
         * 初始化
         *
         * @param adapter
         */
        void setAdapter(MyDefaultAdapter adapter);

        /**
         * 初始化标题
         *
         * @param adapter
         */
        void setTitle(MyDefaultAdapter adapter);

        /**
         * 恢复初始化
         */
        void resetSize();

        /**
         * 最大的大小
         */
        void bigSieze();

        /**
         * 最小的大小
         */
        void smallSize();

        /**
         * 初始化文字和背景颜色
         *
         * @param themeEntity
         */
        void initTextBgColor(NoteThemeEntity themeEntity);
    }

    interface Model extends IModel {

    }
}
