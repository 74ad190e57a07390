/*
 * Declares a view that starts an activity for a result with a request code and takes a
 * MyDefaultAdapter; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface DelayRulerListContract {
    interface View extends IView {
        void launchActivityForResMine(Intent intent, int requestCode);

        void setAdapter(MyDefaultAdapter adapter);
    }

    interface Model extends IModel {

    }
}
