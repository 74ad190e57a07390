/*
 * Declares the View for a sold note detail screen, with an empty Model. The View takes a
 * SellNoteDetailAdapter, a head made from a title and a size, and a SellNoteDetail entity that
 * fills the page. It can set up the sale view and hide the author view or the bottom button. It
 * also changes the button text and starts an activity for a result with a request code.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.uientity.sell.SellNoteDetail;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellNoteDetailAdapter;

public interface SellNoteDetailContract {
    interface View extends IView {
        /**
         * 设置adapter
         *
         * @param customNoteAdapter
         */
        void setAdapter(SellNoteDetailAdapter customNoteAdapter);

        /**
         * 初始化Head
         */
        void inItHead(String title, int size);

        /**
         * 显示View
         */
        void initView(SellNoteDetail sellNoteDetail);

        /**
         * 初始化销售View
         */
        void initSellView();

        /**
         * 隐藏作者View
         */
        void hidTheAuthorView();

        /**
         * 隐藏底部View
         */
        void hidBottomBtn();

        /**
         * 启动Activity
         *
         * @param intent
         * @param requestSaveSuccess
         */
        void startActivityFro(Intent intent, int requestSaveSuccess);

        /**
         * 设置按钮文字
         *
         * @param text
         */
        void setBtnText(String text);
    }

    interface Model extends IModel {

    }
}
