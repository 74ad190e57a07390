/*
 * Declares a view that receives a list of support Fragments, sets its header through two inItHead
 * overloads that differ by one extra int, and locks its slider; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import android.support.v4.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

public interface AttachManagerContract {
    interface View extends IView {
        void initAdapter(ArrayList<Fragment> fragments);

        void inItHead(int i, String s, int i1);

        void inItHead(int i, String s, int i1, int i2);

        void isLockSlider(boolean isLock);

    }

    interface Model extends IModel {

    }
}
