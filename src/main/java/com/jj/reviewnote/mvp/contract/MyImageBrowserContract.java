/*
 * Contract for an image browser, separate from MyImageBrowerContract. Its View takes a
 * MyFragmentAdapter and a current position, sets a title, toggles a switch block and its head
 * view, and launches Intents.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melrovan.review.adapter.list.MyFragmentAdapter;

public interface MyImageBrowserContract {

    interface View extends IView {

        void initAdapter(MyFragmentAdapter mDefaultAdapter);

        void setAdapterPosition(int currentPosition);

        void setTitleData(String title);

        void isShowSwitchBlock(boolean isShow);

        void launchActivityForResult(Intent intent);

        void switchHeadView();
    }

    public interface Model extends IModel {

    }
}
