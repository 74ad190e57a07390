/*
 * Contract for a sell list. Its View takes a MySellAdapter and an Intent to launch, and that
 * Intent is annotated @NonNull.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.sell.MySellAdapter;

public interface MySellContract {

    interface View extends IView {

        void setAdapter(MySellAdapter mDefaultAdapter);

        void launchActivityForResult(@NonNull Intent intent);
    }

    public interface Model extends IModel {

    }
}
