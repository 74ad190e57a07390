/*
 * Declares a view that fills a header from an int, a string and an int, then shows an image from a
 * file path, content from a SellNoteDetail and type text, and starts an activity for a result; the
 * model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.uientity.sell.SellNoteDetail;

public interface AddSellContract {
    interface View extends IView {
        void inItHead(int i, String s, int i1);

        void initSvImage(String path);

        void initContent(SellNoteDetail detail);

        void initTypeContentData(String typeContent);

        void launchActivityForResult(Intent data);
    }

    interface Model extends IModel {

    }
}
