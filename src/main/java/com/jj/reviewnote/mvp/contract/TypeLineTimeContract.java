/*
 * The View has a boolean enable switch, launches for a result by Intent, toggles a reminder text
 * and a bottom tool view by boolean, and shows or hides a progress dialog through two calls. The
 * Model builds two separate TreeNode roots, each from a Context and an OnItemMutiClickListenser.
 * The View contract never receives those trees or the listener.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.unnamed.b.atv.model.TreeNode;

public interface TypeLineTimeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setSwEnable(boolean b);

        void launchActivityForResult(Intent intent);

        void showRemindText(boolean show);

        void showToolBottomView(boolean show);

        void showProgressDia();

        void hidProgressDia();
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {

        //获得一个时间树
        TreeNode getPlanTreeView(Context context, OnItemMutiClickListenser onClickListenser);

        //获得一个笔记树
        TreeNode getNoteTreeView(Context context, OnItemMutiClickListenser onClickListenser);
    }
}
