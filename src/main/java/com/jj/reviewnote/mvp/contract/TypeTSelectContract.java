/*
 * The View takes a TypeSelectAdapter and sets up a header through a three-argument and a
 * four-argument inItHead. It launches for a result with an Intent and an int, shows a toast
 * string, and sets up a test-mode UI. The Model adds delData, which takes no arguments.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.TypeSelectAdapter;

public interface TypeTSelectContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAdapter(TypeSelectAdapter typeTSelAapter);

        void inItHead(int showElement, String headId, int section);

        void launchForResult(Intent intent, int giveTypeId);

        void showToastMessage(String s);

        void inItHead(int testId, String headId, int section, int productLevel);

        void initTestModelUI();
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
        void delData();
    }
}
