/*
 * Declares a view that takes a MyBuyAdapter, starts an activity for a result with a request code,
 * and shows a reminder chosen by a bought flag; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.sell.MyBuyAdapter;

public interface BuyNoteContract {
    interface View extends IView {
        void setAdapter(MyBuyAdapter adapter);

        void launchActivityForRes(Intent intent, int requestCode);

        void showRemindMessage(boolean hasBuy);
    }

    interface Model extends IModel {

    }
}
