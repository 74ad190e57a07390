/*
 * Describes a list screen as an MVPArms contract. Its View receives a MyDefaultAdapter, drawable
 * resource ids, four bottom-button labels and Intents to launch with a request code. Its Model
 * adds nothing to IModel.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface FHasDownContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void switchImage(boolean isShow);

        /**
         * Overloads switchImage with a message string, so every View implementation must handle
         * both forms.
         */
        void switchImage(boolean isShow, String message);

        void setAdapter(MyDefaultAdapter mDefaultAdapter);

        void setFlImage(int res);

        void setFlBg(int res);

        void initBottomButtonTitle(String firstText, String secondText, String thirdText, String fourText);

        void switchBottomView(boolean b);

        void initRefreshData();

        void dontNeedReload();

        void launchForRes(Intent intent, int requestCode);

        void toastMessage(String message);
    }

    public interface Model extends IModel {

    }
}
