/*
 * The View takes a header title and a MyDefaultAdapter, and launches for a result with an Intent
 * and an int. It also toggles a floating button by boolean, scrolls its list to the top, and shows
 * or hides a progress indicator through a pair of calls. The Model adds no methods.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface TypeDetailWithTypeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void initHeadTitle(String s);

        void setAdapter(MyDefaultAdapter myDefaultAdapter);

        void lacunchActivityForResult(Intent intent, int typeMange);

        void switchShowFloatButton(boolean b);

        void recycleToTop();

        void showProgressLoading();
        void hidProgressLoading();
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
    }
}
