/*
 * Declares a view that switches between normal, block, text-to-speech and write displays, hides a
 * quick-edit area, shows a top message, and starts an activity for a result with a request code;
 * the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AttachShowTextContract {
    interface View extends IView {

        void hiddFastEditView();

        void showTTsView();

        void showBlock();

        void showNormal();

        void showTopMessage(String str);

        void showWriteView();
        void launchActivityForResult(Intent data, int REQUEST_TEXT);
    }

    interface Model extends IModel {

    }
}
