/*
 * Follows the same contract shape, but its View extends the app's MyIView rather than IView.
 * Besides the main list adapter it takes two more MyDefaultAdapter setters, and it pairs
 * showLoadingNoBg with hidLoadingNobg. The Model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jj.reviewnote.app.functionUtils.MyIView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface FNeedDooneContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends MyIView {
        void setAdapter(MyDefaultAdapter mDefaultAdapter);

        void switchImage(boolean isShow);

        /**
         * Takes an int rather than a boolean, unlike the other switch methods here.
         */
        void switchDelayBottomView(int visibility);

        void dontNeedReload();

        void launchActivityForRes(Intent intent, int requestCode);

        void showLoadingNoBg();

        void hidLoadingNobg();

        void showResultData();

        void setHomeFastAdapter(MyDefaultAdapter mAdapter);

        void setHomeFastToAdapter(MyDefaultAdapter mChangeAdapter);

        void swithShowFastMessage(boolean b);
    }

    public interface Model extends IModel {

    }
}
