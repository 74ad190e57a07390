/*
 * Declares a View that can trigger an auto save and start an activity for a result with a request
 * code; the Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NoteEditPartContract {
    interface View extends IView {

        void autoSave();

        void launchActivityForResult(Intent intent, int requestMyModelCode);

    }

    interface Model extends IModel {
    }
}
