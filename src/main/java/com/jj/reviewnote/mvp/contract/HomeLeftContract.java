/*
 * Contract for the left home page. Its View takes a MyDefaultAdapter, toggles a floating action
 * button and a titled remind view, sets a bottom selection index and a float-button drawable, and
 * has two separate toast methods.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface HomeLeftContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void switchfloatingActionButton(boolean isShow);

        void switchRemindView(boolean isShow, String title);

        void setAdapter(MyDefaultAdapter mDefaultAdapter);

        void toastRemindMsg(String fileUrl);

        void setBottomViewSelected(int selectPosition);

        void setFloatButtonRes(int res);

        void onlyToastMsg(String msg);
    }

    public interface Model extends IModel {

    }
}
